/*
 * Stores and loads feed login settings, proxy settings and feed URLs in the FEED_LOGIN_PARAMS,
 * FEED_PROXY_PARAMS and FEED_URL tables through one shared DBAdaptor. Most writes build a SQL
 * string by concatenation, wrapping text in quotes after escapeQuotes; the proxy update and delete
 * instead pass a value array with ? placeholders. Reads run a query, then fetch rows from the
 * adaptor as Vectors and map them by column position into FeedLoginParams, FeedURL or
 * FeedProxyParams. getFeedCollection combines these: each login row gets its URL list and, for a
 * non-zero proxy id, its proxy, wrapped in a FeedObject. Failures are printed and swallowed, so
 * callers see a skipped write or a null or empty result.
 */
package com.adventnet.rss.db;

import com.adventnet.rss.reader.FeedLoginParams;
import com.adventnet.rss.reader.FeedObject;
import com.adventnet.rss.reader.FeedProxyParams;
import com.adventnet.rss.reader.FeedURL;
import com.adventnet.rss.utils.Utils;

import java.util.Collection;
import java.util.Vector;

/**
 *
 * This class contains methods to persist the information to the database.
 *
 */
public class DBPersistence
{
    /**
     * Separator placed between values or assignments in built statements; it is set to a comma in
     * the constructor.
     */
    String delimiter  ;

    /**
     * Quote placed around each text value so it becomes a SQL string literal.
     */
    String strdel     =  "'";

    /**
     * Adaptor used for every statement; reads call getRows on it right after executeQuery, so
     * those two calls must stay paired.
     */
    DBAdaptor adaptor;
        
    /*
     * This constructor creates an instance of persistance.
     * 	@param adaptor the database adaptor
     */
    public DBPersistence(DBAdaptor adaptor)
    {
             delimiter =  ",";
             this.adaptor = adaptor;
    }

    /*
     * Doubles single quotes and backslashes so the value stays inside its SQL string literal.
     */
    private static String escapeQuotes(String value)
    {
        // Null is returned unchanged, so a caller that concatenates it between quotes writes the
        // text null as the value.
        if(value == null)
        {
            return null;
        }
        // Each quote is doubled so it cannot end the literal; for example O'Brien becomes
        // O''Brien. A backslash starts an escape in the literal, so it is doubled too.
        return value.replace("\\", "\\\\").replace("'", "''");
    }
   
    /*
     * This method adds the feedlogin params to the database
     *  @param params
     */
    public void addFeedLoginParams(FeedLoginParams params)
    {
        // 80 is only a starting value; it is replaced by the params' remote port before the query
        // is built.
        int port = 80;

        // Values are given by position, so the appends below must follow the table's column order:
        // login id, product, protocol, host, port, user, password, label user, label pass, action
        // class, login URL, context path, proxy id.
        String sqlQuery = "insert into FEED_LOGIN_PARAMS values(";

        long feedLoginId   = params.getFeedLoginId();

        String productName = params.getProductName();

        String protocol    = params.getProtocol();

        String host        = params.getRemoteHost();

        port               = params.getRemotePort();

        String userName    = params.getUserName();

        String password    = params.getPassword();

              // The password is stored after Utils.convertToNewBase; convertRowtoLoginParams
              // applies Utils.convertFromBase to column 6 when reading it back.
              password    = Utils.convertToNewBase(password);

        String lbuserval = params.getLabelUser();

        String lbpassval = params.getLabelPass();

        String loginUrl = params.getLoginUrl();

        String actionClass     = params.getActionClass();

        long proxyid = params.getProxyID();

        String contextPath = params.getContextPath();

        // Login id 5 and product X start the list as ('5','X', and so on; the id is quoted while
        // port and proxy id are written bare.
        sqlQuery = sqlQuery + strdel + feedLoginId + strdel + delimiter ;

        sqlQuery = sqlQuery + strdel + escapeQuotes(productName) + strdel + delimiter ;

        sqlQuery = sqlQuery + strdel + escapeQuotes(protocol) + strdel + delimiter ;
 
        sqlQuery = sqlQuery + strdel + escapeQuotes(host) + strdel + delimiter ;

        sqlQuery = sqlQuery + port + delimiter ;

        sqlQuery = sqlQuery + strdel + escapeQuotes(userName) + strdel + delimiter ;

        sqlQuery = sqlQuery + strdel + escapeQuotes(password) + strdel + delimiter ;        

        sqlQuery = sqlQuery + strdel + escapeQuotes(lbuserval) + strdel + delimiter ;       

        sqlQuery = sqlQuery + strdel + escapeQuotes(lbpassval) + strdel + delimiter ;

        sqlQuery = sqlQuery + strdel + escapeQuotes(actionClass) + strdel + delimiter ;   

        sqlQuery = sqlQuery + strdel + escapeQuotes(loginUrl) + strdel + delimiter ;

        sqlQuery = sqlQuery + strdel + escapeQuotes(contextPath) + strdel + delimiter ;
 
        sqlQuery = sqlQuery + proxyid ;

        // Closes the value list opened in the initial string and ends the statement.
        sqlQuery  = sqlQuery  + ");";

        try
        {
                // Any failure is only printed, so the caller cannot tell whether the row was
                // inserted.
                adaptor.executeQuery(sqlQuery);
        }
        catch(Exception e)
        {
            System.out.println("Exception Occured while executing the" + " sqlQuery");
            e.printStackTrace();
        }
    }
    
    /*
     * This method updates the feedlogin params to the database
     *  @param params
     */
    public void updateFeedLoginParams(FeedLoginParams params)
    {
        int port = 80;
        
        // Every column except LOGIN_ID is rewritten; the login id only selects the row in the
        // where clause.
        String sqlQuery = "update FEED_LOGIN_PARAMS set ";

        long feedLoginId   = params.getFeedLoginId();
        
        String productName = params.getProductName();

        String protocol    = params.getProtocol();
        
        String host        = params.getRemoteHost();
        
        port               = params.getRemotePort();

        String userName    = params.getUserName();

        String password    = params.getPassword();

              // Converted the same way as on insert, so a later read returns the caller's original
              // password.
              password    = Utils.convertToNewBase(password);

        String lbuserval = params.getLabelUser();
        
        String lbpassval = params.getLabelPass();        

        String loginUrl = params.getLoginUrl();
        
        String actionClass     = params.getActionClass();
       
        long proxyid = params.getProxyID();

        String contextPath = params.getContextPath();
        
        sqlQuery = sqlQuery + "PRODUCT_NAME=" + strdel + escapeQuotes(productName) + strdel + delimiter ;
        
        sqlQuery = sqlQuery + "PROTOCOL=" + strdel + escapeQuotes(protocol) + strdel + delimiter ;
        
        sqlQuery = sqlQuery + "HOST=" + strdel + escapeQuotes(host) + strdel + delimiter ;
                
        sqlQuery = sqlQuery + "PORT=" + port + delimiter ;

        sqlQuery = sqlQuery + "USERNAME=" + strdel + escapeQuotes(userName) + strdel + delimiter ;
        
        sqlQuery = sqlQuery + "PASSWORD=" + strdel + escapeQuotes(password) + strdel + delimiter ;

        sqlQuery = sqlQuery + "LBUSER=" + strdel + escapeQuotes(lbuserval) + strdel + delimiter;
        
        sqlQuery = sqlQuery + "LBPASS=" + strdel + escapeQuotes(lbpassval) + strdel + delimiter;        
        
        sqlQuery = sqlQuery + "ACTION=" + strdel + escapeQuotes(actionClass) + strdel + delimiter;        
        
        sqlQuery = sqlQuery + "LOGIN_URL=" + strdel + escapeQuotes(loginUrl) + strdel + delimiter ;

        sqlQuery = sqlQuery + "CONTEXTPATH=" + strdel + escapeQuotes(contextPath) + strdel + delimiter ;

        // Last assignment, so no separator follows before the where clause.
        sqlQuery = sqlQuery + "PROXY_ID=" + strdel + proxyid + strdel ;

        // Finds the row by login id; if no row has this id, nothing changes and no error is
        // reported.
        sqlQuery = sqlQuery + " where LOGIN_ID=" + strdel + feedLoginId + strdel ;

        sqlQuery  = sqlQuery  + ";";   
                   
        try 
        { 
            adaptor.executeQuery(sqlQuery);
        } 
        catch(Exception e) 
        {
            System.out.println("Exception Occured while executing the" + " sqlQuery");       
            e.printStackTrace();
        }
        
    }

    /*
     * This method is used to delete the FeedLoginParams
     * @param loginId
     */
    public void deleteFeedLoginParams(Integer loginId)
    {
        // The Integer id is appended unquoted; a null id becomes the text null in the condition.
        String sqlQuery = "delete from FEED_LOGIN_PARAMS where LOGIN_ID=" + loginId;
   
        try 
        {
            adaptor.executeQuery(sqlQuery);
        } 
        catch(Exception e) 
        {
            System.out.println("Exception Occured while executing the" + " sqlQuery" + sqlQuery);     
            e.printStackTrace();
        }
      
    }

    /*
     * This method adds the FeedProxyParams to the database
     * @param FeedProxyParams params
     */
    public void addFeedProxyParams(FeedProxyParams params)
    {
       
         String proxyUserName = params.getProxyUserName();

         String proxyPassword = params.getProxyPassword();

         String proxyHost      = params.getProxyHost();

         int proxyPort        = params.getProxyPort();

         // Uses the column=value form, so the appends below name each column and their order need
         // not match the table layout.
         String sqlQuery = "insert into FEED_PROXY_PARAMS set ";

         sqlQuery = sqlQuery + "PROXY_HOST=" + strdel + escapeQuotes(proxyHost) + strdel + delimiter;
 
         // Port is quoted here, unlike the unquoted port in FEED_LOGIN_PARAMS statements.
         sqlQuery = sqlQuery + "PROXY_PORT=" + strdel + proxyPort + strdel + delimiter;

         sqlQuery = sqlQuery + "PROXY_USER=" + strdel + escapeQuotes(proxyUserName) + strdel + delimiter;

         // Last assignment, so no separator is added before the closing semicolon.
         sqlQuery = sqlQuery + "PROXY_PASS=" + strdel + escapeQuotes(proxyPassword) + strdel;

         sqlQuery  = sqlQuery  + ";";

         try
         {
                 adaptor.executeQuery(sqlQuery);
         }
         catch(Exception e)
         {
             System.out.println("Exception Occured while executing the" + " sqlQuery");
             e.printStackTrace();
         }
        
    }
    
    /*
     * This method updates the FeedProxyParams in the database
     * @param FeedProxyParams params
     */
    public void updateFeedProxyParams(FeedProxyParams params)
    {
        // The row is matched by PROXY_HOST, as FeedProxyParams carries no proxy id.
        String sqlQuery = "update FEED_PROXY_PARAMS set PROXY_PORT=?, PROXY_USER=?, PROXY_PASS=? where PROXY_HOST=?";

        // Array order must match the four placeholders: port, user, password, then host for the
        // where clause; the port is boxed because the array holds Objects.
        Object[] values = { Integer.valueOf(params.getProxyPort()), params.getProxyUserName(),
                            params.getProxyPassword(), params.getProxyHost() };

        try
        {
            adaptor.executeQuery(sqlQuery, values);
        }
        catch(Exception e)
        {
            System.out.println("Exception Occured while executing the" + " sqlQuery" + sqlQuery);
            e.printStackTrace();
        }
    }
    
    /*
     * This method deletes the FeedProxyParams from the database
     * @param proxyid
     */
    public void deleteFeedProxyParams(Integer proxyid)
    {
        String sqlQuery = "delete from FEED_PROXY_PARAMS where PROXY_ID=?";

        try
        {
            // The id is bound to the single placeholder rather than appended to the text.
            adaptor.executeQuery(sqlQuery, new Object[] { proxyid });
        }
        catch(Exception e)
        {
            System.out.println("Exception Occured while executing the" + " sqlQuery" + sqlQuery);
            e.printStackTrace();
        }
    }
    
    /*
     * This method adds the FeedUrl to the database
     * @param FeedURL feed
     */
    public void addFeedUrl(FeedURL feed)
    {
        // The prefix opens a positional value list that the helper fills and closes.
        String sqlQuery = "insert into FEED_URL values (";

        addFeedUrl(feed,sqlQuery, true);
        
    }
    
    /*
     * This method updates the FeedUrl in the database
     * @param FeedURL feed
     */
     public void updateFeedUrl(FeedURL feed)
     {
        String sqlQuery = "update FEED_URL set ";

        // The prefix starts a SET clause; false makes the helper write assignments and a where
        // clause.
        addFeedUrl(feed, sqlQuery , false);
     }
	
     /*
      * This is a helper method used to add,update FeedUrl
      * @param FeedURL feed
      * @param String sqlQuery
      * @param boolean addorupdate depending on this value this method will insert or update the FeedURL in the database
      */
     private void addFeedUrl(FeedURL feed,String sqlQuery,boolean addorupdate)
     {
        long feedid = feed.getFeedID();

        long feedLoginId = feed.getFeedLoginID();

        String feedUrl = feed.getFeedUrl();

        String feedName = feed.getFeedName();
        
        // True builds the insert value list; false builds the update assignments.
        if(addorupdate)
        {
            // Order feed id, login id, name, URL matches the indexes 0 to 3 that
            // convertRowtoFeedURL reads.
            sqlQuery = sqlQuery + feedid + delimiter;

            sqlQuery = sqlQuery + feedLoginId + delimiter;

            sqlQuery = sqlQuery + strdel + escapeQuotes(feedName) + strdel + delimiter;
  
            sqlQuery = sqlQuery + strdel + escapeQuotes(feedUrl) + strdel ;

            sqlQuery = sqlQuery + ");";
        }
        else
        {
            // All four columns are assigned, including FEED_ID, so the update can change the
            // stored id.
            sqlQuery = sqlQuery + "FEED_ID=" + feedid + delimiter;
            
            sqlQuery = sqlQuery + "LOGIN_ID=" + feedLoginId + delimiter;
            
            sqlQuery = sqlQuery + "FEED_NAME=" + strdel + escapeQuotes(feedName) + strdel + delimiter;
                
            sqlQuery = sqlQuery + "FEED_URL=" + strdel + escapeQuotes(feedUrl)  + strdel ;
            
            // The row is matched by FEED_NAME, using the same name that was just written in the
            // SET part, not by FEED_ID.
            sqlQuery = sqlQuery + " where FEED_NAME=" + strdel + escapeQuotes(feedName) + strdel ;
            
            sqlQuery = sqlQuery + ";";
        }
        
        try
        {
                adaptor.executeQuery(sqlQuery);
        }
        catch(Exception e)
        {
            System.out.println("Exception Occured while executing the" + " sqlQuery" + sqlQuery);
            e.printStackTrace();
        }
       
     }
    
    /*
     * This method deletes the FeedURL from the database
     * @param feedId
     */
    public void deleteFeedUrl(long feedId)
    {
        // The numeric id is appended unquoted.
        String sqlQuery = "delete from FEED_URL where FEED_ID=" + feedId;

        try
        {
            adaptor.executeQuery(sqlQuery);
        }
        catch(Exception e)
        {
            System.out.println("Exception Occured while executing the" + " sqlQuery" + sqlQuery);
            e.printStackTrace();
        }
    }
   
    /*
     * This method returns the Feedobjects initialized from database
     * @return Collection of FeedObject objects
     */
    public Collection getFeedObjects()
    {
        // Reads every login row; each becomes one FeedObject in the result.
        String sqlQuery = "select * from FEED_LOGIN_PARAMS;";
        
        return getFeedCollection(sqlQuery);
    }
   
    /**
     * Same as getFeedObjects but limited to rows whose PRODUCT_NAME equals the given name.
     */
    public Collection getFeedObjects(String productName)
    {
        String sqlQuery = "select * from FEED_LOGIN_PARAMS where PRODUCT_NAME='";

        // Quotes in the name are doubled first, so O'Brien is matched as the text O'Brien.
        sqlQuery = sqlQuery + escapeQuotes(productName) + "'";
        
        sqlQuery = sqlQuery + ";";
         
        return getFeedCollection(sqlQuery);
    }   

    /*
     * This method is used to get the FeedObjects
     * @param String sqlQuery
     * @return Collection containing the FeedObject objects
     */
   private Collection getFeedCollection(String sqlQuery)
   {
        // Stays null if the query throws, which leads to an empty result.
        Vector feedLoginRows = null;
        
        // Returned in every case, so callers get an empty collection rather than null when nothing
        // is found.
        Collection coll = new Vector();

        try
        {
            adaptor.executeQuery(sqlQuery);
            feedLoginRows = adaptor.getRows();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        if(feedLoginRows != null && feedLoginRows.size() > 0)
        {
            FeedProxyParams proxyParams = null;

            FeedLoginParams params = null;

            // Placeholder only; each row replaces it with that login's URL list.
            Collection feedCol = new Vector();

            int size = feedLoginRows.size();

            for(int i=0;i < size;i++)
            {
                FeedObject feed = new FeedObject();

                Vector temp = (Vector)feedLoginRows.elementAt(i);

                // Each row costs up to two extra queries: getFeedURLObjects loads the URLs for its login
                // id, and getFeedProxyParams loads its proxy.
                params = convertRowtoLoginParams(temp);

                // Reset for each row so a proxy loaded for an earlier row is never attached to a
                // row without one.
                proxyParams = null;
                
                if(params != null)
                {
                    feedCol = getFeedURLObjects(params.getFeedLoginId());

                    // A proxy id of 0 means no proxy, so no proxy is loaded for it.
                    if(params.getProxyID() != 0)
                    {
                        proxyParams = getFeedProxyParams(params.getProxyID());
                    }
                }
                
                // getFeedURLObjects returns null on some failures; then the login keeps whatever
                // URL list it had.
                if(params != null && feedCol != null)
                {
                    params.setFeedURLObjects(feedCol);
                }
               
                if(proxyParams != null)
                {
                     feed.setFeedProxyParams(proxyParams);
                }
              
               // Params may be null when a row cannot be converted; a FeedObject is still added,
               // so the collection size always equals the row count.
               feed.setFeedLoginParams(params);
        
               coll.add(feed);
           }
		                    
        } 
        return coll;
    }
    
    /*
     * This method is used get the RowObject from the database
     * @param table name
     * @param column name
     * @param column value corresponding to the column name
     * @return Object
     */
    public Object getRowObject(String tableName,String colName,String colValue)
    {
	Vector rows = null;
	
	// Only these two tables are accepted, since the table name is placed directly into the query;
	// any other name yields null.
	if(!"FEED_LOGIN_PARAMS".equals(tableName) && !"FEED_URL".equals(tableName))
	{
	    return null;
	}
	
	// Column name must look like an identifier: LOGIN_ID passes, while FEED NAME with a space or
	// an empty or null name returns null.
	if(colName == null || !colName.matches("[A-Za-z_][A-Za-z0-9_]*"))
	{
	    return null;
	}
	
	// The table and column are inserted bare; only the value is escaped and quoted.
	String sqlQuery = "select * from " + tableName + " where " + 
				colName + "=" + "'" + escapeQuotes(colValue) + "'" ;
	
        try
        {
            adaptor.executeQuery(sqlQuery);
            rows = adaptor.getRows();
        }
	catch(Exception e)
	{
	    System.out.println("Exception Occured while executing the" + " sqlQuery" + sqlQuery);
	    e.printStackTrace();
	    // A failed query returns null, the same result as no match.
	    return null;
	}
	
	// When several rows match, only the first is converted and the rest are ignored.
	if(rows != null && rows.size() > 0)
	{
	    FeedLoginParams params = null;
	    
	    FeedURL url = null;
	    
	    if(tableName.equals("FEED_LOGIN_PARAMS"))
	    {
		params = convertRowtoLoginParams((Vector)rows.elementAt(0));
		
		return params;
	    }
	    else if(tableName.equals("FEED_URL"))
	    {
		url = convertRowtoFeedURL((Vector)rows.elementAt(0));
		
		return url;
	    }
	    
	} 
	return null;
    }
    

    /*
     * This method returns the FeedURL objects initialized from database depending
     * upon the login Id
     * @param login Id 
     * @return Collection of FeedURL objects
     */
    public Collection getFeedURLObjects(long loginId)
    {
          
        // Starts as an empty Vector, so a failed query leads to an empty collection, while a null
        // from getRows leads to a null return.
        Vector feedUrlRows = new Vector();

        Collection coll = new Vector();

        // Login id is a number, so it is appended unquoted.
        String sqlQuery = "select * from FEED_URL where LOGIN_ID=" + loginId + ";";

        try
        {
            
            adaptor.executeQuery(sqlQuery);
            feedUrlRows = adaptor.getRows();

        }
        catch(Exception e)
        {
            System.out.println("Exception Occured while executing the" + " sqlQuery" + sqlQuery);
            e.printStackTrace();
        }

        try
        {
            if(feedUrlRows != null)
            {
                int size = feedUrlRows.size();

                FeedURL url = null;

                for(int j=0;j<size;j++)
                {
                    Vector temp = (Vector)feedUrlRows.elementAt(j);
            
                    url =  convertRowtoFeedURL(temp);
               
                    // Rows that fail conversion come back as null and are left out, so the result
                    // can be shorter than the row count.
                    if(url != null)
                    {
                        coll.add(url);
                    }
                }
                return coll;
            }
        }
        catch(Exception ex)
        {
             // Any exception while walking the rows, such as a failed cast, leads to the null
             // return below.
             ex.printStackTrace();
        }
        return null;
    }

    /*
     * This method returns the FeedProxyParams initialized from database depending
     * upon the proxy Id
     * @param proxy Id
     * @return FeedProxyParams
     */
    public FeedProxyParams getFeedProxyParams(long proxyId)
    {
        Vector feedProxyRows = null;

        String sqlQuery;

        // An id of 0 selects every proxy row, and only the first of them is used below.
        if(proxyId != 0)
        {
                sqlQuery = "select * from FEED_PROXY_PARAMS where PROXY_ID=" + proxyId + ";";
        }
        else
        {
                sqlQuery = "select * from FEED_PROXY_PARAMS;";
        }

        try
        {
            adaptor.executeQuery(sqlQuery);
            feedProxyRows = adaptor.getRows();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

        // An empty or failed result returns null, which getFeedCollection treats as no proxy.
        if(feedProxyRows != null && feedProxyRows.size() > 0)
        {
            // Columns are read by position: 1 host, 2 port, 3 user, 4 password; column 0 is not
            // read.
            Vector temp = (Vector)feedProxyRows.get(0);

            FeedProxyParams params = new FeedProxyParams();

            params.setProxyHost((String)temp.elementAt(1));
           
            // The port must come back as an Integer; any other type throws here, outside the try,
            // and the exception reaches the caller.
            params.setProxyPort(((Integer)temp.elementAt(2)).intValue());

            params.setProxyUserName((String)temp.elementAt(3));

            params.setProxyPassword((String)temp.elementAt(4));

            return params;
        }
        return null;
    }
    
    /*
     * This is an helper method to convert the object to FeedURL object
     * @param vect Vector of objects obtained from database based on the sql query
     * @return FeedURL object
     */
    private FeedURL convertRowtoFeedURL(Vector vect)
    {
         // Any cast or null failure in the mapping below is caught and turns into a null result.
         try
         { 
            FeedURL url = new FeedURL();

            // A null row yields null, which getFeedURLObjects skips.
            if(vect == null)
            {
                return null;
            }
                
            // Both ids must come back as Long objects; an Integer here makes the cast throw and
            // the row yields null.
            url.setFeedID(((Long)vect.elementAt(0)).longValue());
            
            url.setFeedLoginID(((Long)vect.elementAt(1)).longValue());

            // A null name or URL column throws in toString, so the whole row yields null.
            url.setFeedName(vect.elementAt(2).toString());
               
            url.setFeedUrl(vect.elementAt(3).toString());
            
            return url;
         }    
         catch(Exception e)
         {
             System.out.println("Exception occured while converting the object to FeedURL");
             e.printStackTrace();
                
             return null;
         }
    }

    /*
     * This method is an helper method to convert the object to FeedLoginParams object
     * @param vect Vector of objects obtained from database based on the sql query
     * @return FeedLoginParams object
     */
    private FeedLoginParams convertRowtoLoginParams(Vector vect)

    {
         try
         {
            FeedLoginParams loginParams = new FeedLoginParams();                
                    
            // A null or empty row returns null without reading any column.
            if(vect != null && vect.size() > 0)
            {
                loginParams.setFeedLoginID(((Long)vect.elementAt(0)).longValue());
                    
                loginParams.setProductName(vect.elementAt(1).toString());
                    
                loginParams.setProtocol(vect.elementAt(2).toString());
               
                loginParams.setRemoteHost(vect.elementAt(3).toString());
                
                // Port is read as an Integer and ids as Long, matching the types the writes put in
                // these positions.
                loginParams.setRemotePort(((Integer)vect.elementAt(4)).intValue());

                loginParams.setUserName(vect.elementAt(5).toString());
                
                // Reverses the Utils.convertToNewBase applied when the row was written.
                loginParams.setPassword(Utils.convertFromBase(vect.elementAt(6).toString()));
                
                loginParams.setLabelUser(vect.elementAt(7).toString());

                loginParams.setLabelPass(vect.elementAt(8).toString());

                // Index 9 is the action class and 10 the login URL, the same order the insert
                // writes them.
                loginParams.setActionClass(vect.elementAt(9).toString());

                loginParams.setLoginUrl(vect.elementAt(10).toString());

                loginParams.setContextPath(vect.elementAt(11).toString());

                // A stored proxy id of 0 is not copied, so the object keeps its default;
                // getFeedCollection also treats 0 as no proxy.
                if(((Long)vect.elementAt(12)).longValue() != 0)
                {
                    loginParams.setProxyID(((Long)vect.elementAt(12)).longValue());
                }
                return loginParams;
            }
            return null;
        }
        catch(Exception e)
        {
            // Conversion failures, such as a null text column, are printed and give null, which
            // getFeedCollection still wraps in a FeedObject.
            System.out.println("Exception occured while converting the object to FeedLoginParams");
                
            e.printStackTrace();
                
            return null;
        }

    }
}
