/*
 * Adapters that turn MainTabPresenter methods into Kotlin function types for the splash, reward,
 * feed, banner and interstitial ads, the countdown and the resume hook. Classes keep the presenter
 * they were built with, so it stays reachable while an ad or timer holds one. Objects hold no
 * reference and are shared singletons. Several failure callbacks drop their reason string and call
 * a no-argument method instead. Only the splash and feed load failures and the object show-failure
 * callbacks see the reason.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

// The callbacks that MainTabPresenter hands to AdHandlerFactory and Timer. Each class calls one
// presenter entry point; each object calls one of the presenter's static no-op lambdas.

class SplashLoadCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onSplashLoaded()
}

/**
 * Passes the load failure reason on to the presenter.
 */
class SplashFailCallback(private val presenter: MainTabPresenter) : (String) -> Unit {
    override fun invoke(reason: String) = presenter.onSplashFailed(reason)
}

/**
 * The show failure reason is dropped; the presenter only learns that the splash failed.
 */
class SplashShowFailCallback(private val presenter: MainTabPresenter) : (String) -> Unit {
    override fun invoke(reason: String) = presenter.onSplashError()
}

class SplashShownCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onSplashShown()
}

class SplashCloseCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onSplashClosed()
}

class RewardLoadCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onRewardAdLoaded()
}

/**
 * On a reward load failure the reason is dropped.
 */
class RewardFailCallback(private val presenter: MainTabPresenter) : (String) -> Unit {
    override fun invoke(reason: String) = presenter.onRewardError()
}

class RewardCloseCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onRewardDismissed()
}

/**
 * Holds no presenter; the reason goes to a static method on MainTabPresenter.
 */
object RewardShowFailCallback : (String) -> Unit {
    override fun invoke(reason: String) = MainTabPresenter.traceError(reason)
}

object RewardShownCallback : () -> Unit {
    override fun invoke() = MainTabPresenter.reportCallback()
}

class FeedLoadCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onFeedLoaded()
}

/**
 * Feed load failures keep their reason, unlike feed show failures.
 */
class FeedFailCallback(private val presenter: MainTabPresenter) : (String) -> Unit {
    override fun invoke(reason: String) = presenter.onFeedFailed(reason)
}

class FeedShowFailCallback(private val presenter: MainTabPresenter) : (String) -> Unit {
    override fun invoke(reason: String) = presenter.onFeedError()
}

class FeedCloseCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onFeedClosed()
}

object FeedShownCallback : () -> Unit {
    override fun invoke() = MainTabPresenter.traceShowCallback()
}

class BannerLoadCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onBannerLoaded()
}

/**
 * A banner load failure drops its reason.
 */
class BannerFailCallback(private val presenter: MainTabPresenter) : (String) -> Unit {
    override fun invoke(reason: String) = presenter.onBannerError()
}

class BannerCloseCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onBannerClosed()
}

object BannerShowFailCallback : (String) -> Unit {
    override fun invoke(reason: String) = MainTabPresenter.reportError(reason)
}

object BannerShownCallback : () -> Unit {
    override fun invoke() = MainTabPresenter.traceCallback()
}

class InterstitialLoadCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onInterstitialLoaded()
}

/**
 * An interstitial load failure drops its reason.
 */
class InterstitialFailCallback(private val presenter: MainTabPresenter) : (String) -> Unit {
    override fun invoke(reason: String) = presenter.onInterstitialError()
}

class InterstitialCloseCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onInterstitialClosed()
}

object InterstitialShowFailCallback : (String) -> Unit {
    override fun invoke(reason: String) = MainTabPresenter.traceFailure(reason)
}

object InterstitialShownCallback : () -> Unit {
    override fun invoke() = MainTabPresenter.traceClickCallback()
}

/**
 * Forwards each countdown tick's progress value unchanged.
 */
class CountdownTickCallback(private val presenter: MainTabPresenter) : (Int) -> Unit {
    override fun invoke(progress: Int) = presenter.onCountdownProgress(progress)
}

class CountdownFinishCallback(private val presenter: MainTabPresenter) : () -> Unit {
    override fun invoke() = presenter.onCountdownFinished()
}

/**
 * Countdown start and cancel go to static presenter methods and reach no presenter instance.
 */
object CountdownStartCallback : () -> Unit {
    override fun invoke() = MainTabPresenter.emptyCallback()
}

object CountdownCancelCallback : () -> Unit {
    override fun invoke() = MainTabPresenter.emptyTimerCallback()
}

/** The block that launchWhenResumed runs: shows the banner once the screen is resumed. */
class BannerResumeCallback(private val presenter: MainTabPresenter) : suspend (CoroutineScope) -> Unit {
    /**
     * Runs inside the caller's coroutine and passes its scope on.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.onResumedShowBanner(scope)
    }
}
