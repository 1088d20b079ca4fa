package com.adventnet.rss.reader;

/**
 *
 * This class holds the proxy settings, as a FEED_PROXY_PARAMS row stores them.
 *
 */
public class FeedProxyParams
{
    String proxyHost;

    int proxyPort;

    String proxyUserName;

    String proxyPassword;

    /* The host of the proxy. */
    public String getProxyHost()
    {
        return proxyHost;
    }

    public void setProxyHost(String proxyHost)
    {
        this.proxyHost = proxyHost;
    }

    /* The port of the proxy. */
    public int getProxyPort()
    {
        return proxyPort;
    }

    public void setProxyPort(int proxyPort)
    {
        this.proxyPort = proxyPort;
    }

    /* The user name for the proxy. */
    public String getProxyUserName()
    {
        return proxyUserName;
    }

    public void setProxyUserName(String proxyUserName)
    {
        this.proxyUserName = proxyUserName;
    }

    /* The password for the proxy. */
    public String getProxyPassword()
    {
        return proxyPassword;
    }

    public void setProxyPassword(String proxyPassword)
    {
        this.proxyPassword = proxyPassword;
    }
}
