/*
 * An event value with a status code and at most one of a message or user data; each public
 * constructor sets one of them and leaves the other null.
 */
package unnamed;

import com.xiang.yun.common.base.common.account.UserInfoBean;

/** A user event: a status code, with a message or the user's data when there is one. */
public class BaseUserEvent {
    public final int status;
    public final String message;
    public final UserInfoBean data;

    public BaseUserEvent(int status) {
        this(status, null, null);
    }

    public BaseUserEvent(int status, String message) {
        this(status, message, null);
    }

    public BaseUserEvent(int status, UserInfoBean data) {
        this(status, null, data);
    }

    /**
     * All public constructors pass through here.
     */
    private BaseUserEvent(int status, String message, UserInfoBean data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }
}
