// Stand-in for the Play services licences screen (not served): a plain activity.
package com.google.android.gms.oss.licenses;

import android.app.Activity;

public class OssLicensesMenuActivity extends Activity {
}
