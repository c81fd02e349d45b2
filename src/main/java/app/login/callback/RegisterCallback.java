/*
 * Signals registration success; RegisterPresenter passes no response data.
 */
package app.login.callback;

public interface RegisterCallback {
    void onRegisterSuccess();
}
