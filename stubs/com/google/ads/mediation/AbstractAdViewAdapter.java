// Stand-in for Google Mobile Ads' AbstractAdViewAdapter (mediation adapter base).
package com.google.ads.mediation;

public abstract class AbstractAdViewAdapter {
}
