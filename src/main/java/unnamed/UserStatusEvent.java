/*
 * Carries a user status code to BaseUserEvent, optionally with a message or UserInfoBean data,
 * through constructors that only forward their arguments.
 */
package unnamed;

import com.xiang.yun.common.base.common.account.UserInfoBean;

public class UserStatusEvent extends BaseUserEvent {
    public UserStatusEvent(int status) {
        super(status);
    }

    public UserStatusEvent(int status, String message) {
        super(status, message);
    }

    public UserStatusEvent(int stateCode, UserInfoBean data) {
        super(stateCode, data);
    }

}
