package com.adventnet.rss.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

/**
 *
 * This class runs SQL on a database connection and keeps the rows of the last query.
 *
 */
public class DBAdaptor
{
    Connection connection;

    Vector rows = new Vector();

    /*
     * This constructor opens the connection to the database.
     *  @param url the JDBC url of the database
     *  @param user the database user
     *  @param password the password of that user
     */
    public DBAdaptor(String url, String user, String password) throws SQLException
    {
        connection = DriverManager.getConnection(url, user, password);
    }

    /*
     * This method runs the sql text as given. The values are already inlined in it, so a plain
     * Statement is used and a ? in a value stays text.
     *  @param sqlQuery
     */
    public void executeQuery(String sqlQuery) throws SQLException
    {
        Statement statement = connection.createStatement();

        try
        {
            readRows(statement, statement.execute(sqlQuery));
        }
        finally
        {
            statement.close();
        }
    }

    /*
     * This method runs the sql text with each ? bound, in order, to one of the values.
     *  @param sqlQuery
     *  @param values the values of the parameters
     */
    public void executeQuery(String sqlQuery, Object[] values) throws SQLException
    {
        PreparedStatement statement = connection.prepareStatement(sqlQuery);

        try
        {
            for(int i = 0; i < values.length; i++)
            {
                statement.setObject(i + 1, values[i]);
            }
            readRows(statement, statement.execute());
        }
        finally
        {
            statement.close();
        }
    }

    /*
     * This method keeps the rows of the statement just run in a new Vector, so the rows handed
     * out for an earlier query are not changed. A statement without rows leaves it empty.
     *  @param statement the statement that was run
     *  @param hasRows true when the statement returned rows
     */
    private void readRows(Statement statement, boolean hasRows) throws SQLException
    {
        rows = new Vector();

        if(!hasRows)
        {
            return;
        }

        ResultSet resultSet = statement.getResultSet();

        int columns = resultSet.getMetaData().getColumnCount();

        while(resultSet.next())
        {
            Vector row = new Vector();

            for(int i = 1; i <= columns; i++)
            {
                row.add(resultSet.getObject(i));
            }
            rows.add(row);
        }
        resultSet.close();
    }

    /*
     * This method returns the rows of the last query, each row a Vector of its column values.
     *  @return Vector of row Vectors
     */
    public Vector getRows()
    {
        return rows;
    }
}
