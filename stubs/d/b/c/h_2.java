package d.b.c;

import android.app.Activity;

/**
 * Stand-in for the compat activity base that the screens extend: the app calls only Activity's
 * own members, so a plain Activity serves.
 */
public class h_2 extends Activity {
}
