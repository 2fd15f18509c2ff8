package base;

import android.app.Activity;

/** The base of this version's screens. */
public class BaseActivity extends Activity {
}
