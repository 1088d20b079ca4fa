/*
 * Stores one login with id 1 and two feed urls in the local rss database, then reads every login
 * back through getFeedObjects and prints each one with its decoded password and feed urls. Rows
 * with the same ids are deleted before each add, so the program can be run again.
 */
package com.adventnet.rss.example;

import com.adventnet.rss.db.DBAdaptor;
import com.adventnet.rss.db.DBPersistence;
import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedObject;
import com.adventnet.rss.reader.FeedURL;

import java.util.Iterator;

/**
 *
 * This program stores a login with two feed urls in the local database and prints what comes back.
 *
 */
public class Example
{
    public static void main(String[] args) throws Exception
    {
        DBPersistence persistence = new DBPersistence(new DBAdaptor("jdbc:mariadb://localhost:3306/rss", "rss", "rss"));

        FeedLoginParams login = new FeedLoginParams();
        login.setFeedLoginID(1);
        login.setProductName("Reader");
        login.setProtocol("http");
        login.setRemoteHost("localhost");
        login.setRemotePort(8080);
        login.setUserName("admin");
        login.setPassword("secret");
        login.setLabelUser("user");
        login.setLabelPass("pass");
        login.setActionClass("login.do");
        login.setLoginUrl("http://localhost:8080/login");
        login.setContextPath("/feeds");
        // Deleting id 1 first keeps a rerun from adding a second row with the same login id; the
        // proxy id is never set, so it stays 0.
        persistence.deleteFeedLoginParams(Integer.valueOf(1));
        persistence.addFeedLoginParams(login);

        for(int i = 1; i <= 2; i++)
        {
            FeedURL url = new FeedURL();
            url.setFeedID(i);
            url.setFeedLoginID(1);
            url.setFeedName("news" + i);
            url.setFeedUrl("http://localhost:8080/rss?feed=" + i);
            // The same delete-then-add step is done for feed ids 1 and 2.
            persistence.deleteFeedUrl(i);
            persistence.addFeedUrl(url);
        }

        // Every login in the table is printed, not only the one added here.
        for(Iterator objects = persistence.getFeedObjects().iterator(); objects.hasNext();)
        {
            FeedLoginParams params = ((FeedObject)objects.next()).getFeedLoginParams();
            // The password prints as plain text, because reading it back decodes the stored form.
            System.out.println("login " + params.getFeedLoginId() + ": " + params.getProductName() + " "
                + params.getUserName() + "@" + params.getRemoteHost() + ":" + params.getRemotePort()
                + ", password " + params.getPassword());
            // getFeedObjects has already filled in each login's feed urls.
            for(Iterator urls = params.getFeedURLObjects().iterator(); urls.hasNext();)
            {
                FeedURL url = (FeedURL)urls.next();
                System.out.println("  feed " + url.getFeedID() + " " + url.getFeedName() + ": " + url.getFeedUrl());
            }
        }
    }
}
