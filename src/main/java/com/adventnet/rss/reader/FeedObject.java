package com.adventnet.rss.reader;

/**
 *
 * This class joins a login, with its feed urls, to its proxy settings.
 *
 */
public class FeedObject
{
    FeedLoginParams feedLoginParams;

    FeedProxyParams feedProxyParams;

    /* The login and its feed urls. */
    public FeedLoginParams getFeedLoginParams()
    {
        return feedLoginParams;
    }

    public void setFeedLoginParams(FeedLoginParams feedLoginParams)
    {
        this.feedLoginParams = feedLoginParams;
    }

    /* The proxy settings of the login. */
    public FeedProxyParams getFeedProxyParams()
    {
        return feedProxyParams;
    }

    public void setFeedProxyParams(FeedProxyParams feedProxyParams)
    {
        this.feedProxyParams = feedProxyParams;
    }
}
