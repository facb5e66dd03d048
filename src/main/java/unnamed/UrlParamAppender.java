/*
 * Joins with '&' when the url already holds a '?', and otherwise starts the query with '?':
 * "a?x=1" plus "y=2" gives "a?x=1&y=2".
 */
package unnamed;

/** Appends a query parameter to a url. */
public final class UrlParamAppender {

    public static String append(String url, String param) {
        return url + (url.contains("?") ? "&" : "?") + param;
    }
}
