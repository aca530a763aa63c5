package com.selsania.memesoundboard.desktop;

import com.badlogic.gdx.Gdx;
import com.selsania.memesoundboard.IActivityRequestHandler;
import com.selsania.memesoundboard.Settings;

/**
 * Desktop stand-in for the Android platform's services: in-app billing, ads, Play Games sign-in,
 * leaderboards, achievements and rating. None of them is rebuilt here. There is no store on
 * desktop, so premium is never owned; every other service only logs that it was asked for.
 */
public class DesktopRequestHandler implements IActivityRequestHandler {
	private static final String TAG = "DesktopRequestHandler";

	public void checkPremium() {
		Settings.setPremium(false);
	}

	public void startPremiumBuy() {
		Gdx.app.log(TAG, "no store on desktop: nothing bought");
	}

	public void showAds(boolean show) {
		Gdx.app.log(TAG, "showAds " + show);
	}

	public void loginGPGS() {
		Gdx.app.log(TAG, "loginGPGS");
	}

	public void submitZenScoreGPGS(int score) {
		Gdx.app.log(TAG, "submitZenScoreGPGS " + score);
	}

	public void unlockAchievementGPGS(String achievementId) {
		Gdx.app.log(TAG, "unlockAchievementGPGS " + achievementId);
	}

	public void getAchievementsGPGS() {
		Gdx.app.log(TAG, "getAchievementsGPGS");
	}

	public boolean getSignedInGPGS() {
		return false;
	}

	public void loadGAd() {
		Gdx.app.log(TAG, "loadGAd");
	}

	public void rateApp() {
		Gdx.app.log(TAG, "rateApp");
	}

	public boolean checkAppDownloaded(String packagename) {
		return false;
	}

	public void submitArcadeScoreGPGS(int score) {
		Gdx.app.log(TAG, "submitArcadeScoreGPGS " + score);
	}

	public void getArcadeLeaderboardGPGS() {
		Gdx.app.log(TAG, "getArcadeLeaderboardGPGS");
	}

	public void submitRushScoreGPGS(float score) {
		Gdx.app.log(TAG, "submitRushScoreGPGS " + score);
	}

	public void getZenLeaderboardGPGS() {
		Gdx.app.log(TAG, "getZenLeaderboardGPGS");
	}

	public void getRushLeaderboardGPGS() {
		Gdx.app.log(TAG, "getRushLeaderboardGPGS");
	}
}
