// Stand-in for the native express ad view of Google's ads SDK, which no registry here serves;
// the project only names it as a field's type.
package com.google.android.gms.ads;

public class NativeExpressAdView {
}
