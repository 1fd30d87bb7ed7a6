// Stand-in for a Play services client (not served).
package service;

public class ServiceClient extends com.google.android.gms.common.internal.BaseGmsClient {
}
