package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.quarolin.agent.tabfour.login.model.User;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The login state survives in the app's one preferences file and logout clears it. */
@RunWith(RobolectricTestRunner.class)
public class UserSessionTest {

    @Test
    public void savedUserIsReadBackUntilLogout() {
        User user = new User();
        user.userId = "u1";
        user.tel = "13812345678";
        UserSession.getInstance().saveUser(user);

        assertEquals("u1", UserSession.getInstance().getUser().userId);

        UserSession.getInstance().logout();
        assertNull(UserSession.getInstance().getUser());
    }
}
