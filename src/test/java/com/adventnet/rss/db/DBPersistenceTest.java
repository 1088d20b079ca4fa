/*
 * Checks DBPersistence against a live MariaDB database named rss, reached at localhost port 3306
 * as user rss. Before each test the three feed tables are emptied through a raw DBAdaptor. That
 * same adaptor is handed to DBPersistence, so a test can call persistence methods and also look at
 * stored rows with plain SQL. The helpers build login, feed url and proxy values that hold
 * apostrophes, a backslash and url query text, and these must come back unchanged.
 */
package com.adventnet.rss.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedObject;
import com.adventnet.rss.reader.FeedProxyParams;
import com.adventnet.rss.reader.FeedURL;
import com.adventnet.rss.utils.Utils;

import java.util.Collection;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

/**
 *
 * These tests run DBPersistence on the local database that db/setup.sh makes.
 *
 */
public class DBPersistenceTest
{
    /**
     * Shared with persistence; its rows hold only the result of the last query run through it,
     * because each query replaces them.
     */
    DBAdaptor adaptor;

    DBPersistence persistence;

    /**
     * Runs before every test, so each test starts with a new connection and empty
     * FEED_LOGIN_PARAMS, FEED_URL and FEED_PROXY_PARAMS tables.
     */
    @Before
    public void emptyTables() throws Exception
    {
        adaptor = new DBAdaptor("jdbc:mariadb://localhost:3306/rss", "rss", "rss");
        adaptor.executeQuery("delete from FEED_LOGIN_PARAMS");
        adaptor.executeQuery("delete from FEED_URL");
        adaptor.executeQuery("delete from FEED_PROXY_PARAMS");
        persistence = new DBPersistence(adaptor);
    }

    /**
     * Builds a login whose user name has a backslash and an apostrophe and whose login url has a
     * query string; only the id, product name and proxy id vary per call.
     */
    private FeedLoginParams login(long id, String productName, long proxyId)
    {
        FeedLoginParams params = new FeedLoginParams();
        params.setFeedLoginID(id);
        params.setProductName(productName);
        params.setProtocol("https");
        params.setRemoteHost("feeds.local");
        params.setRemotePort(8443);
        params.setUserName("CORP\\O'Brien");
        params.setPassword("s3cret");
        params.setLabelUser("user");
        params.setLabelPass("pass");
        params.setActionClass("login.do");
        params.setLoginUrl("https://feeds.local/login?next=/");
        params.setContextPath("/rss");
        params.setProxyID(proxyId);
        return params;
    }

    private FeedURL url(long id, long loginId, String name)
    {
        FeedURL url = new FeedURL();
        url.setFeedID(id);
        url.setFeedLoginID(loginId);
        url.setFeedName(name);
        url.setFeedUrl("http://feeds.local/rss?id=" + id);
        return url;
    }

    private long addProxy(String host) throws Exception
    {
        FeedProxyParams proxy = new FeedProxyParams();
        proxy.setProxyHost(host);
        proxy.setProxyPort(3128);
        proxy.setProxyUserName("O'Brien");
        proxy.setProxyPassword("pr0xy");
        persistence.addFeedProxyParams(proxy);

        // Takes the largest PROXY_ID as the id of the proxy just added; the cast expects the
        // driver to hand back that value as a Long.
        adaptor.executeQuery("select max(PROXY_ID) from FEED_PROXY_PARAMS");
        return ((Long)((Vector)adaptor.getRows().get(0)).get(0)).longValue();
    }

    private FeedLoginParams readLogin(long id)
    {
        // Looks the login up by LOGIN_ID, passing the id as text; the delete test expects null
        // when no row matches.
        return (FeedLoginParams)persistence.getRowObject("FEED_LOGIN_PARAMS", "LOGIN_ID", "" + id);
    }

    @Test
    public void addedLoginKeepsEncodedPasswordAndReadsBackWhole() throws Exception
    {
        persistence.addFeedLoginParams(login(1, "Reader", 7));

        // Raw SQL bypasses DBPersistence, so this sees the PASSWORD column exactly as stored: the
        // Base64 form from Utils, not the plain text.
        adaptor.executeQuery("select PASSWORD from FEED_LOGIN_PARAMS");
        Object stored = ((Vector)adaptor.getRows().get(0)).get(0);
        assertEquals(Utils.convertToNewBase("s3cret"), stored);
        assertNotEquals("s3cret", stored);

        // Reading back through DBPersistence must decode the password and restore every field,
        // including proxy id 7, although no such proxy row exists.
        FeedLoginParams read = readLogin(1);
        assertEquals(1, read.getFeedLoginId());
        assertEquals("Reader", read.getProductName());
        assertEquals("https", read.getProtocol());
        assertEquals("feeds.local", read.getRemoteHost());
        assertEquals(8443, read.getRemotePort());
        assertEquals("CORP\\O'Brien", read.getUserName());
        assertEquals("s3cret", read.getPassword());
        assertEquals("user", read.getLabelUser());
        assertEquals("pass", read.getLabelPass());
        assertEquals("login.do", read.getActionClass());
        assertEquals("https://feeds.local/login?next=/", read.getLoginUrl());
        assertEquals("/rss", read.getContextPath());
        assertEquals(7, read.getProxyID());
    }

    @Test
    public void updateAndDeleteLogin()
    {
        persistence.addFeedLoginParams(login(1, "Reader", 0));
        // The second object keeps login id 1 but changes the host and password, so the update is
        // expected to find the row by that id.
        FeedLoginParams params = login(1, "Reader", 0);
        params.setRemoteHost("other.local");
        params.setPassword("n3w");
        persistence.updateFeedLoginParams(params);

        FeedLoginParams read = readLogin(1);
        assertEquals("other.local", read.getRemoteHost());
        assertEquals("n3w", read.getPassword());

        persistence.deleteFeedLoginParams(Integer.valueOf(1));
        assertNull(readLogin(1));
    }

    @Test
    public void addUpdateAndDeleteFeedUrl()
    {
        // The feed name holds apostrophes and is later used as the lookup value.
        persistence.addFeedUrl(url(5, 1, "O'Brien's news"));
        FeedURL read = (FeedURL)persistence.getRowObject("FEED_URL", "FEED_NAME", "O'Brien's news");
        assertEquals(5, read.getFeedID());
        assertEquals(1, read.getFeedLoginID());
        assertEquals("http://feeds.local/rss?id=5", read.getFeedUrl());

        // Same feed name but new id 6 and login 2; reading by FEED_NAME expects the update to have
        // rewritten the id and login of that row.
        FeedURL changed = url(6, 2, "O'Brien's news");
        persistence.updateFeedUrl(changed);
        read = (FeedURL)persistence.getRowObject("FEED_URL", "FEED_NAME", "O'Brien's news");
        assertEquals(6, read.getFeedID());
        assertEquals(2, read.getFeedLoginID());
        assertEquals("http://feeds.local/rss?id=6", read.getFeedUrl());

        // After the update the row is deleted and looked up by its new id, 6.
        persistence.deleteFeedUrl(6);
        assertNull(persistence.getRowObject("FEED_URL", "FEED_ID", "6"));
    }

    @Test
    public void addUpdateAndDeleteProxy() throws Exception
    {
        long id = addProxy("proxy.local");
        FeedProxyParams read = persistence.getFeedProxyParams(id);
        assertEquals("proxy.local", read.getProxyHost());
        assertEquals(3128, read.getProxyPort());
        assertEquals("O'Brien", read.getProxyUserName());
        assertEquals("pr0xy", read.getProxyPassword());
        // Id 0 is expected to give back this proxy as well, the only row in the emptied table.
        assertEquals("proxy.local", persistence.getFeedProxyParams(0).getProxyHost());

        // No id is set here, so the update is expected to find the row by its host, proxy.local,
        // and change its port, user name and password.
        FeedProxyParams changed = new FeedProxyParams();
        changed.setProxyHost("proxy.local");
        changed.setProxyPort(8080);
        changed.setProxyUserName("D'Arcy");
        changed.setProxyPassword("n3w");
        persistence.updateFeedProxyParams(changed);
        read = persistence.getFeedProxyParams(id);
        assertEquals(8080, read.getProxyPort());
        assertEquals("D'Arcy", read.getProxyUserName());
        assertEquals("n3w", read.getProxyPassword());

        // The long id is narrowed to int to fit the Integer parameter.
        persistence.deleteFeedProxyParams(Integer.valueOf((int)id));
        assertNull(persistence.getFeedProxyParams(id));
    }

    @Test
    public void feedObjectsCarryTheirLoginUrlsAndProxy() throws Exception
    {
        // Two proxies are added, so the check below shows that login 1 gets the proxy with its own
        // id and not just any row.
        addProxy("first.local");
        long proxyId = addProxy("second.local");
        persistence.addFeedLoginParams(login(1, "Reader", proxyId));
        // Login 2 keeps proxy id 0 and has a product name with an apostrophe.
        persistence.addFeedLoginParams(login(2, "O'Brien's reader", 0));
        persistence.addFeedUrl(url(10, 1, "first"));
        persistence.addFeedUrl(url(11, 1, "second"));
        persistence.addFeedUrl(url(12, 2, "other"));

        Collection all = persistence.getFeedObjects();
        assertEquals(2, all.size());
        for(Object object : all)
        {
            FeedObject feed = (FeedObject)object;
            FeedProxyParams proxy = feed.getFeedProxyParams();
            // Login 1 must carry the second proxy; login 2, with proxy id 0, must carry none.
            assertEquals(feed.getFeedLoginParams().getFeedLoginId() == 1 ? "second.local" : null,
                         proxy == null ? null : proxy.getProxyHost());
        }

        // Only the login with this product name is expected back, with its password decoded and
        // its feed urls attached.
        Collection objects = persistence.getFeedObjects("O'Brien's reader");
        assertEquals(1, objects.size());
        FeedLoginParams read = ((FeedObject)objects.iterator().next()).getFeedLoginParams();
        assertEquals(2, read.getFeedLoginId());
        assertEquals("s3cret", read.getPassword());
        // Only url 12 belongs to login 2, so its collection holds one entry.
        assertEquals(1, read.getFeedURLObjects().size());

        // Urls 10 and 11 belong to login 1, and url 12 must not appear.
        Collection urls = persistence.getFeedURLObjects(1);
        assertEquals(2, urls.size());
        for(Object url : urls)
        {
            assertEquals(1, ((FeedURL)url).getFeedLoginID());
        }
    }

    @Test
    public void rowObjectIsNullForOtherTablesAndColumns()
    {
        persistence.addFeedLoginParams(login(1, "Reader", 0));
        // The proxy table is empty in this test, so this lookup is expected to give null.
        assertNull(persistence.getRowObject("FEED_PROXY_PARAMS", "PROXY_ID", "1"));
        // A column name that carries extra SQL text must give null rather than match the stored
        // login, and so must a null column.
        assertNull(persistence.getRowObject("FEED_LOGIN_PARAMS", "LOGIN_ID=1 or LOGIN_ID", "1"));
        assertNull(persistence.getRowObject("FEED_LOGIN_PARAMS", null, "1"));
    }
}
