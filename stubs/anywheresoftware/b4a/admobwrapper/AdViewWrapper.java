// STAND-IN for the ad library (no ad network is reached): the banner is a plain grey view that
// says "Ad" once loaded; the interstitial is ready once loaded and, shown, reports itself closed
// at once through <name>_adclosed.
package anywheresoftware.b4a.admobwrapper;

import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AdViewWrapper extends ViewWrapper<TextView> {
	public static final Object SIZE_SMART_BANNER = "SMART_BANNER";

	public void Initialize2(BA ba, String eventName, String adUnitId, Object size) {
		TextView banner = new TextView(ba.context);
		banner.setBackgroundColor(Color.LTGRAY);
		banner.setGravity(Gravity.CENTER);
		setObject(banner);
	}

	public void LoadAd() {
		getObject().setText("Ad");
	}

	public static class InterstitialAdWrapper {
		private BA ba;
		private String eventName;
		private boolean ready;

		public void Initialize(BA ba, String eventName, String adUnitId) {
			this.ba = ba;
			this.eventName = eventName.toLowerCase(BA.cul);
		}

		public void LoadAd() {
			ready = true;
		}

		public boolean getReady() {
			return ready;
		}

		public void Show(BA ba) {
			ready = false;
			BA.LogInfo("Interstitial shown");
			this.ba.raiseEvent(this, eventName + "_adclosed");
		}
	}
}
