/*
 * Keeps login state in SpUtils rather than in memory. The lazily created singleton has no instance
 * fields, so every call reads or writes the stored "user" entry through SerializeUtils. logout
 * deletes the keys tied to the session.
 */
package app.core;

import android.text.TextUtils;

import com.quarolin.agent.tabfour.login.model.User;

import app.storage.SpUtils;
import app.util.SerializeUtils;

/**
 * 用户登录状态管理（单例）
 *
 * 用法：
 *   UserSession.getInstance().isLoggedIn()  → 是否已登录
 *   UserSession.getInstance().getUser()      → 当前用户信息
 *   UserSession.getInstance().logout()       → 退出登录
 */
public class UserSession {

    // ── 单例 ────────────────────────────────────────────────

    private static volatile UserSession instance;

    private UserSession() {
    }

    public static UserSession getInstance() {
        // Double-checked locking: the volatile field makes the instance created inside the lock
        // visible to threads that skip the lock.
        if (instance == null) {
            synchronized (UserSession.class) {
                if (instance == null) {
                    instance = new UserSession();
                }
            }
        }
        return instance;
    }

    // ── 用户信息 ────────────────────────────────────────────

    public User getUser() {
        // Nothing is cached, so each call deserializes again and sees the latest saveUser or
        // logout.
        String json = SpUtils.getString("user");
        if (!TextUtils.isEmpty(json)) {
            Object obj = SerializeUtils.deserialize(json);
            // A missing entry, a value that is not a User, or a User with an empty userId all give
            // null.
            if (obj instanceof User) {
                User user = (User) obj;
                if (user != null && !TextUtils.isEmpty(user.userId)) {
                    return user;
                }
            }
        }
        return null;
    }

    /**
     * 是否已登录
     */
    public boolean isLoggedIn() {
        User user = getUser();
        return user != null && !TextUtils.isEmpty(user.userId);
    }

    // ── 退出登录 ────────────────────────────────────────────

    /**
     * 退出登录 — 清除用户相关缓存
     */
    public void logout() {
        SpUtils.remove("user");
        SpUtils.remove("password");
        SpUtils.remove("aes_key");
        SpUtils.remove("user_token");
        SpUtils.remove("test_user_flag");
        SpUtils.remove("client_id");
        SpUtils.remove("is_Exist");
    }

    // ── 保存用户信息 ──────────────────────────────────────────

    /**
     * 保存用户信息
     */
    public void saveUser(User user) {
        // A null user is ignored rather than clearing the session; only logout clears it.
        if (user != null) {
            SpUtils.put("user", SerializeUtils.serialize(user));
        }
    }

    // ── APP 版本号 ──────────────────────────────────────────

    /**
     * 当前 APP 版本名称
     */
    public static String appVersion = "1.7.2";
}
