/*
 * Hosts the game activity: onCreate asks for consent status, builds the ScreenLoader from the
 * internal file handle, a HighScoreSource and the stored invert flag, and counts launches to
 * decide when to show the rating prompt. HighScoreSource passes the game's score-saving, settings
 * and leaderboard requests to runnables posted on the UI thread. The invert flag, launch counters
 * and high score all live in the one OBSTACLEDODGE preferences file. The personalizedAds flag that
 * the consent form sets is read only when setupAds builds its request, so consent must be settled
 * before that call.
 */
package com.bridetro

import a.a.n.d.p

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.Switch
import android.widget.TextView
import android.widget.Toast

import b.b.a.k.a.b_2
import b.c.b.a.b.a.d.d
import app.vendor.play.services.auth.api.signin.internal.SignInIntents as i
import b.c.b.a.b.a.d.e.o
import b.c.b.a.d.m.n.l
import b.c.b.a.d.o.d0
import b.c.b.a.d.o.r
import b.c.b.a.h.k
import b.c.b.a.j.a.p32
import b.c.b.a.j.a.w32
import b.c.b.a.n.h

import app.dodge.ConsentListener as ConsentUpdateHandler
import app.dodge.EventHandler
import app.dodge.Helpers
import app.dodge.LauncherMenuRunnable
import app.dodge.ScoreSaveRunnable
import app.dodge.ScreenLoader
import app.dodge.SignInStartRunnable
import app.dodge.GamesSignInListener as SignInCompleteListener

import com.google.ads.consent.ConsentForm
import com.google.ads.consent.ConsentFormListener
import com.google.ads.consent.ConsentInformation
import com.google.ads.consent.ConsentStatus
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status

import java.net.URL
import java.util.Collections
import java.util.HashSet

class AndroidLauncher : b_2() {
    /**
     * Null until onCreate runs; getGame and the invert switch both allow for that.
     */
    private var game: ScreenLoader? = null
    /**
     * Set by every signIn call and read later by onActivityResult, so a result arriving before any
     * signIn call reaches no callback.
     */
    private var signInCallback: SignInCallback? = null
    /**
     * Starts false, so any ad request built before consent answers asks for non-personalized ads.
     */
    private var personalizedAds = false
    /**
     * Kept in a field so the form's own listener can reach the form through getConsentForm once
     * the builder chain has returned.
     */
    private var consentForm: ConsentForm? = null

    companion object {
        @JvmStatic
        fun signIn(
            am: AndroidLauncher,
            callback: SignInCallback,
            interactive: Boolean
        ) {
            // Stored before any branch so the activity-result path can also deliver the account.
            am.signInCallback = callback

            val gso = GoogleSignInOptions.p_2
            val acct = o.a(am).b()

            // The check passes only when the stored account's k set holds every scope in gso.c. A
            // null account fails it and falls through to the client flow.
            val scopes = gso.c.toTypedArray()

            /* already signed in with every scope the options ask for */
            if ((if (acct == null) {
                    false
                } else {
                    HashSet(acct.k).containsAll(HashSet<Scope>().apply {
                        Collections.addAll(
                            this,
                            *scopes
                        )
                    })
                })
            ) {
                if (acct == null) throw NullPointerException()
                callback.onSignedIn(acct)
            } else {
                val signInClient = p.a(am, gso)
                val apiClient = signInClient.g
                val context = signInClient.a_5
                val options = signInClient.c
                // When c() returns 3, no silent attempt is made and the fallback result below is
                // used instead.
                val canshow = (signInClient.c() != 3)

                i.a.a("silentSignIn()")
                i.a.a("getEligibleSavedSignInResult()")
                p.a(options)

                /* a saved account is reused if its options match and it has not expired */
                val savedOptions = o.a(context).c()
                // Reuse requires the same d value, f unset on the requested options, a matching h
                // whenever the request sets e, and saved a() scopes covering all requested ones.
                val savedResult: d? = if (savedOptions != null
                    && savedOptions.d == options.d && !options.f
                    && (!options.e || savedOptions.e && options.h.equals(savedOptions.h))
                    && HashSet(savedOptions.a()).containsAll(HashSet(options.a()))
                ) {
                    val savedAccount = o.a(context).b()
                    // The a() value divided by 1000 must be more than 300 below the account's i.
                    // With i = 10,000, a value of 9,600 passes, but 9,800 fails because it is not
                    // below 9,700, so savedResult becomes null.
                    if (savedAccount != null
                        && (GoogleSignInAccount.o as b.c.b.a.d.s.c_2).a() / 1000L < savedAccount.i - 300L
                    ) {
                        d(savedAccount, Status.f)
                    } else {
                        null
                    }
                } else {
                    null
                }

                // Three outcomes are possible: the reused saved account, a fixed Status(4) result
                // when c() returned 3, or a silent attempt through apiClient.
                val pendingResult = if (savedResult != null) {
                    i.a.a("Eligible saved sign in result found")
                    p.a(savedResult, apiClient)
                } else if (!canshow) {
                    p.a(d(null, Status(4)), apiClient)
                } else {
                    //trySilentSignIn - sign in without ui
                    i.a.a("trySilentSignIn()")
                    val optionalPendingResult = apiClient.a(
                        b.c.b.a.b.a.d.e.j(apiClient, context, options)
                    )
                    l(optionalPendingResult)
                }

                /* turn the pending result into a task and wait for it on this activity */
                val taskSource = h<GoogleSignInAccount>()
                pendingResult.a(d0(pendingResult, taskSource, b.c.b.a.b.a.d.b_2.j, r.a))
                // The completion listener is tied to this activity and also gets the interactive
                // flag, so it can decide what to do when the silent path fails.
                taskSource.a.a(am, SignInCompleteListener(am, callback, interactive))
            }
        }

        @JvmStatic
        fun showLeaderboardStatic(am: AndroidLauncher, acct: GoogleSignInAccount) {
            am.showLeaderboard(acct)
        }
    }

    /*
     * Admob ads (download & show) */
    fun setupAds() {
        val configuration = w32.a().c.a()
        configuration.a("T")
        configuration.a(1)
        w32.a().a(
            b.c.b.a.a.j(configuration.a_5, configuration.b, configuration.c, configuration.d, null)
        )
        w32.a().a(this, null, null)

        /* form ad object an assign load listener */
        b.c.b.a.a.i(this).apply {
            a(getString(R.string.admob_ad_id))


            Log.e("ADMOB", "Loading ad consent: " + personalizedAds)
            val request = with(b.c.b.a.a.d.a_2()) {
                // When personalization has not been granted, the "npa" = "1" extras bundle for
                // AdMobAdapter is added to the request.
                if (!personalizedAds) {
                    val bundle: Bundle = Bundle()
                    bundle.putString("npa", "1")
                    a(AdMobAdapter::class.java, bundle)
                }

                p32(this.a)
            }
            // The load listener is attached only after this call on a_5 with the request.
            a_5.a(request)

            /* generic ad load listener for basic logging */
            a(AdLoadListener(this))
        }
    }

    /* result of the sign-in intent */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 9005 is handled here. The leaderboard is started with 9004, so its
        // result is ignored.
        if (requestCode == 9005) {
            val result = (b.c.b.a.b.a.a_2.f as b.c.b.a.b.a.d.e.g).a(data)
            if (result.b.a()) {
                // Success reaches the callback only if signIn stored one. result.c is forced
                // non-null on this path.
                if (signInCallback != null) {
                    signInCallback!!.onSignedIn(result.c!!)
                }
            } else {
                // Failure shows a toast with the c and d fields of result.b rather than calling
                // the callback.
                val msg: String = "sign in error " + result.b.c + ": " + result.b.d
                Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ConsentInformation.a(this).let { ci ->
            ci.a(
                arrayOf(getString(R.string.admob_publisher_id)),
                ConsentUpdateHandler(this, ci)
            )
        }

        // The game reads the INVERT preference once at startup; the settings switch later changes
        // it on the running core.
        game = ScreenLoader(
            InternalFileHandleFactory,
            HighScoreSource(this),
            this.getSharedPreferences("OBSTACLEDODGE", Context.MODE_PRIVATE)
                .getBoolean("INVERT", false)
        )

        /* initialize with android configuration */
        val conf = b.b.a.k.a.d()
        // g is set to 5 before the game and configuration are passed to a.
        conf.g = 5
        a(
            game,
            conf
        )





        /* Prompt shown once the app was launched often enough and long enough ago */
        val pref: SharedPreferences = this.getSharedPreferences("OBSTACLEDODGE",
            Context.MODE_PRIVATE
        )
        // Once dontshowagain is true, the launch counter and first-launch time stop updating.
        if (!pref.getBoolean("dontshowagain", false)) {
            val editor = pref.edit()

            // increment launch counter
            val launch_count: Long = pref.getLong("launch_count", 0) + 1
            editor.putLong("launch_count", launch_count)

            // get date first launch
            var date_firstLaunch: Long = pref.getLong("date_firstlaunch", 0)
            // Zero means no first-launch time is stored yet, so the current time is recorded once
            // and kept.
            if (date_firstLaunch == 0L) {
                date_firstLaunch = System.currentTimeMillis()
                editor.putLong("date_firstlaunch", date_firstLaunch)
            }


            // The threshold is 3 × 1000 × 60 × 60 × 24 = 259,200,000 ms, which fits in an Int
            // before toLong. On the third launch the prompt shows only if the first launch was at
            // least three days earlier.
            editor.apply()

            // Wait at least n days before opening
            if (launch_count >= 3 && System.currentTimeMillis() >= date_firstLaunch +
                ((3 * 1000 * 60 * 60 * 24).toLong())
            ) {
                Helpers.showRatePrompt(this)
            }
        }
    }

    /*
     * Google Play Games services leaderboard integration */

    /**
     * Show the leaderboard
     *
     * @param account getting leaderboard of this google account
     */
    fun showLeaderboard(account: GoogleSignInAccount?) {
        // Asks for the leaderboard intent for the configured id and starts it as an activity for
        // request code 9004.
        b.c.b.a.h.b_2.a(this, account)
            .a(0, k(getString(R.string.leaderboard_id)))
            .a(object : b.c.b.a.n.e {
                override fun a(intent: Any?) {
                    startActivityForResult(intent as Intent?, 9004)
                }
            })
    }

    /**
     * Submit score to the leaderboard.
     */

    fun submitScore(account: GoogleSignInAccount, score: Long) {
        val client = b.c.b.a.h.b_2.a(this, account)
        // Builds a score-submission request with the configured leaderboard id and this score,
        // then passes it with 1 to client.a.
        client.a(1, b.c.b.a.h.l(getString(R.string.leaderboard_id), score))
    }

    fun setPersonalizedAds(personalizedAds: Boolean) {
        this.personalizedAds = personalizedAds
    }

    fun showSettingsDialog() {
        val view = View.inflate(this, R.layout.dialog_body_settings, null)
        val versionName_view = view.findViewById<View>(R.id.versionName_view) as TextView
        // Shows the app name, the version label and the installed versionName. If the package
        // lookup throws NameNotFoundException, only the app name is shown.
        versionName_view.text = try {
            resources.getText(R.string.app_name).toString() + "\n" +
                    getString(R.string.version) + " " +
                    packageManager.getPackageInfo(
                        packageName,
                        0
                    ).versionName
        } catch (e: PackageManager.NameNotFoundException){
            resources.getText(R.string.app_name)
        }
        val credit_view = view.findViewById<TextView>(R.id.credit_view)
        credit_view.movementMethod = LinkMovementMethod.getInstance()
        val invert_switch = view.findViewById<Switch>(R.id.invert_switch)
        invert_switch.setTextColor(credit_view.textColors)
        val sp: SharedPreferences =
            getSharedPreferences("OBSTACLEDODGE", Context.MODE_PRIVATE)
        // Starts from the same INVERT key the game read in onCreate, defaulting to false.
        invert_switch.isChecked = sp.getBoolean("INVERT", false)
        // store the setting and apply it to the running game
        invert_switch.setOnCheckedChangeListener { buttonView, isChecked ->
            getSharedPreferences("OBSTACLEDODGE", Context.MODE_PRIVATE)
                .edit().putBoolean("INVERT", isChecked).apply()
            // Does nothing to the running game if game or its core is null; the saved preference
            // still changes.
            getGame()?.core?.inverted = isChecked
        }
        val dialog = AlertDialog.Builder(this)
            .setView(view)
            .setPositiveButton(getString(R.string.close), null)
            .setNegativeButton(getString(R.string.edit_consent),
                { dialog: DialogInterface, which: Int ->
                    showConsentForm()
                }).show()
        // show() has already returned the dialog, so its buttons exist by the time they are
        // colored.
        Helpers.colorButtons(dialog)
    }

    fun getGame(): ScreenLoader? {
        return game
    }

    /* consent */
    fun getConsentForm(): ConsentForm? {
        return consentForm
    }

    fun showConsentForm() {
        val privacyUrl =
            URL(getString(R.string.privacy_policy_url))
        // The listener is attached before the builder's c(), b() and a() calls, and the result is
        // stored in consentForm before the form's a() is called.
        consentForm = ConsentForm.Builder(
            getContext(),
            privacyUrl
        ).a(object : ConsentFormListener() {
            override fun a() {
                // Reads the field rather than a local because the form is assigned only after the
                // builder chain returns.
                getConsentForm()?.b()
            }

            override fun b() {
            }

            override fun a(errorDescription: String?) {
                // Any form error falls back to non-personalized ads.
                setPersonalizedAds(false)
            }

            override fun a(consentStatus: ConsentStatus, userPrefersAdFree: Boolean?) {
                // Only PERSONALIZED turns personalization on and is written back to
                // ConsentInformation. Every other status only clears the flag, which takes effect
                // at the next setupAds.
                if (consentStatus == ConsentStatus.PERSONALIZED) {
                    setPersonalizedAds(true)
                    val consentInfo = ConsentInformation.a(getContext())
                    consentInfo.a(ConsentStatus.PERSONALIZED)
                } else {
                    setPersonalizedAds(false)
                }
            }
        }
        ).c().b().a()
        consentForm?.a()
    }

    interface SignInCallback {
        fun onSignedIn(account: GoogleSignInAccount)
    }

    /**
     * Bridges the game's EventHandler calls to this activity.
     */
    class HighScoreSource(private val am: AndroidLauncher) : EventHandler {
        fun getLauncher(): AndroidLauncher = am

        /**
         * Reads HIGHSCORE from the shared preferences file and returns 0 if it has never been
         * written.
         */
        override fun highScore(): Int {
            return am.getSharedPreferences("OBSTACLEDODGE", Context.MODE_PRIVATE)
                .getInt("HIGHSCORE", 0)
        }

        /**
         * Each of these three callbacks posts its runnable with runOnUiThread instead of running
         * it directly.
         */
        override fun saveScore(score: Int) = am.runOnUiThread(ScoreSaveRunnable(this, score))

        override fun showSettings() = am.runOnUiThread(LauncherMenuRunnable(this))

        override fun showLeaderboard() = am.runOnUiThread(SignInStartRunnable(this))
    }
}
