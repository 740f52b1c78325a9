package app.login.view;

import android.graphics.drawable.Drawable;

/**
 * The sign-in screen as LoginPresenter drives it.
 */
public interface LoginView {
    void clearPassword();

    void clearPhone();

    /**
     * Shows the warning banner with the message, on the given background, in the given colour.
     */
    void setWarning(String msg, Drawable background, int color);

    void onLoginSuccess();
}
