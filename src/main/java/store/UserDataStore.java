package store;

import com.ralterix.android.repository.network.api.model.LoginResponse;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;

/**
 * The signed-in user kept on the device: the token sent with each request and the last user info.
 */
public interface UserDataStore {
    Boolean needLogin();

    String getToken();

    UserInfoResponse getUserInfo();

    void saveLogin(LoginResponse loginResponse);

    void saveUserInfo(UserInfoResponse userInfoResponse);

    void clear();
}
