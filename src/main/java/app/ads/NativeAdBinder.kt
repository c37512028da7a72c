/*
 * Renders a loaded native ad into a container after a 200 ms pause, but only if the lifecycle is
 * resumed once the pause ends. It fills an inflated item layout from the ad's icon, headline, body
 * and call-to-action, and registers those views on the ad view. It then styles the container,
 * appends the view, forwards paid events to the holder and reports the ad as shown.
 */
package app.ads

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.Lifecycle

import com.solvotia.dott.`in`.databinding.ItemAdBinding

import kotlinx.coroutines.delay

import nativead.LoadedNativeAd

class NativeAdBinder(
    private val lifecycle: Lifecycle,
    private val adHolder: NativeAd,
    private val container: LinearLayout,
) {
    suspend fun bind() {
        // Wait 200ms before rendering
        delay(200)

        if (lifecycle.currentState == Lifecycle.State.RESUMED) {
            // If the holder has no ad, or its ad is not a LoadedNativeAd, nothing is inflated and
            // onAdShown is not called.
            val loadedAd = adHolder.loadedAd as? LoadedNativeAd ?: return

            // Passing false for attachToRoot keeps the view detached, so the addView call below
            // adds it exactly once.
            val binding = ItemAdBinding.inflate(LayoutInflater.from(container.context), container, false)
            val adView = binding.root

            binding.ivIcon.setImageDrawable(loadedAd.icon?.drawable)
            binding.tvTitle.text = loadedAd.headline
            binding.tvDesc.text = loadedAd.body
            binding.tvAction.text = loadedAd.callToAction

            adView.iconView = binding.ivIcon
            adView.headlineView = binding.tvTitle
            adView.bodyView = binding.tvDesc
            adView.callToActionView = binding.tvAction

            adView.setNativeAd(loadedAd)
            adHolder.styleContainer(container)
            container.addView(adView)

            // The holder's current ad is read again before attaching the paid-event listener
            (adHolder.loadedAd as? LoadedNativeAd)?.setOnPaidEventListener { paidEvent ->
                adHolder.sendPaidEvent(paidEvent)
            }
            adHolder.onAdShown()
        }
    }
}
