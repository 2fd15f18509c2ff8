package b.a.k;

import android.app.Activity;

/** Stand-in for the support library's activity, under its shrunk name. */
public class l extends Activity {
}
