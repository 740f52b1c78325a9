package base;

import java.io.Serializable;

/**
 * Base of the app's beans.
 */
public class BaseBean implements Serializable {
}
