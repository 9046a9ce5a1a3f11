package app.core

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.SpannableStringBuilder
import android.text.Spanned
import dralalio.launcher.R

/** Opens the privacy policy in the browser; [onFailed] runs when no browser takes it. */
fun openPrivacyPolicy(context: Context, session: Any?, onFailed: () -> Unit) {
    // session plays no part in opening; the link goes to whatever app handles ACTION_VIEW.
    openLink(context, context.getString(R.string.privacy_policy_url), onFailed)
}

/** Opens the terms of service in the browser; [onFailed] runs when no browser takes it. */
fun openTermsOfService(context: Context, session: Any?, onFailed: () -> Unit) {
    openLink(context, context.getString(R.string.terms_of_service_url), onFailed)
}

private fun openLink(context: Context, url: String, onFailed: () -> Unit) {
    try {
        // FLAG_ACTIVITY_NEW_TASK lets this start from a context that is not an Activity.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    } catch (e: ActivityNotFoundException) {
        // Only a missing handler is caught; any other exception reaches the caller.
        onFailed()
    }
}

/**
 * The terms notice of the first onboarding: tapping [buttonLabel] accepts the privacy policy and
 * terms of service, each a link.
 */
fun buildLegacyTermsText(context: Context, session: Any?, buttonLabel: String, onFailed: () -> Unit): SpannableStringBuilder {
    val privacyPolicy = context.getString(R.string.terms_privacy_policy)
    val termsOfService = context.getString(R.string.terms_terms_of_service)
    val text = context.getString(R.string.terms_text, buttonLabel, privacyPolicy, termsOfService)
    val builder = SpannableStringBuilder(text)
    // indexOf finds the first occurrence. If the formatted text lacks a name, the index is -1 and
    // setSpan throws.
    val privacyPolicyStart = text.indexOf(privacyPolicy)
    val termsOfServiceStart = text.indexOf(termsOfService)
    // INCLUSIVE_EXCLUSIVE: text inserted at the start of a link joins the link, and text inserted
    // at its end does not.
    builder.setSpan(LinkSpan { openPrivacyPolicy(context, session, onFailed) }, privacyPolicyStart,
        privacyPolicyStart + privacyPolicy.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    builder.setSpan(LinkSpan { openTermsOfService(context, session, onFailed) }, termsOfServiceStart,
        termsOfServiceStart + termsOfService.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return builder
}
