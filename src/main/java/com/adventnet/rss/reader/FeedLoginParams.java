package com.adventnet.rss.reader;

import java.util.Collection;

/**
 *
 * This class holds the login of a feed, as a FEED_LOGIN_PARAMS row stores it, and its feed urls.
 *
 */
public class FeedLoginParams
{
    long feedLoginId;

    String productName;

    String protocol;

    String remoteHost;

    int remotePort;

    String userName;

    String password;

    String labelUser;

    String labelPass;

    String actionClass;

    String loginUrl;

    String contextPath;

    long proxyID;

    Collection feedURLObjects;

    /* The id of this login; the getter ends in Id and the setter in ID, as their callers spell them. */
    public long getFeedLoginId()
    {
        return feedLoginId;
    }

    public void setFeedLoginID(long feedLoginId)
    {
        this.feedLoginId = feedLoginId;
    }

    /* The name of the product that serves the feeds. */
    public String getProductName()
    {
        return productName;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    /* The protocol, such as http. */
    public String getProtocol()
    {
        return protocol;
    }

    public void setProtocol(String protocol)
    {
        this.protocol = protocol;
    }

    /* The host that serves the feeds. */
    public String getRemoteHost()
    {
        return remoteHost;
    }

    public void setRemoteHost(String remoteHost)
    {
        this.remoteHost = remoteHost;
    }

    /* The port of that host. */
    public int getRemotePort()
    {
        return remotePort;
    }

    public void setRemotePort(int remotePort)
    {
        this.remotePort = remotePort;
    }

    /* The user name to log in with. */
    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    /* The plain password to log in with. */
    public String getPassword()
    {
        return password;
    }

    public void setPassword(String password)
    {
        this.password = password;
    }

    /* The label of the user name field. */
    public String getLabelUser()
    {
        return labelUser;
    }

    public void setLabelUser(String labelUser)
    {
        this.labelUser = labelUser;
    }

    /* The label of the password field. */
    public String getLabelPass()
    {
        return labelPass;
    }

    public void setLabelPass(String labelPass)
    {
        this.labelPass = labelPass;
    }

    /* The action of the login form. */
    public String getActionClass()
    {
        return actionClass;
    }

    public void setActionClass(String actionClass)
    {
        this.actionClass = actionClass;
    }

    /* The url of the login page. */
    public String getLoginUrl()
    {
        return loginUrl;
    }

    public void setLoginUrl(String loginUrl)
    {
        this.loginUrl = loginUrl;
    }

    /* The context path on the host. */
    public String getContextPath()
    {
        return contextPath;
    }

    public void setContextPath(String contextPath)
    {
        this.contextPath = contextPath;
    }

    /* The id of the proxy to use; 0 when none is set. */
    public long getProxyID()
    {
        return proxyID;
    }

    public void setProxyID(long proxyID)
    {
        this.proxyID = proxyID;
    }

    /* The FeedURL objects of this login. */
    public Collection getFeedURLObjects()
    {
        return feedURLObjects;
    }

    public void setFeedURLObjects(Collection feedURLObjects)
    {
        this.feedURLObjects = feedURLObjects;
    }
}
