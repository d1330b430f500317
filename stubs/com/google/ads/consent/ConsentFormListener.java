// Stand-in for the consent service's form listener (service not rebuilt): a() loaded, b() opened,
// a(error) failed, a(status, adFree) closed.
package com.google.ads.consent;

public abstract class ConsentFormListener {
    public void a() {
    }

    public void b() {
    }

    public void a(String errorDescription) {
    }

    public void a(ConsentStatus status, Boolean userPrefersAdFree) {
    }
}
