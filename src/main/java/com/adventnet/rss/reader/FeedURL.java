package com.adventnet.rss.reader;

/**
 *
 * This class holds one feed url of a login, as a FEED_URL row stores it.
 *
 */
public class FeedURL
{
    long feedID;

    long feedLoginID;

    String feedName;

    String feedUrl;

    /* The id of this feed url. */
    public long getFeedID()
    {
        return feedID;
    }

    public void setFeedID(long feedID)
    {
        this.feedID = feedID;
    }

    /* The id of the login this feed url belongs to. */
    public long getFeedLoginID()
    {
        return feedLoginID;
    }

    public void setFeedLoginID(long feedLoginID)
    {
        this.feedLoginID = feedLoginID;
    }

    /* The name of the feed. */
    public String getFeedName()
    {
        return feedName;
    }

    public void setFeedName(String feedName)
    {
        this.feedName = feedName;
    }

    /* The url of the feed. */
    public String getFeedUrl()
    {
        return feedUrl;
    }

    public void setFeedUrl(String feedUrl)
    {
        this.feedUrl = feedUrl;
    }
}
