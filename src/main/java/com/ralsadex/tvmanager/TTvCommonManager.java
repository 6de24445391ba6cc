/*
 * Exposes the TV platform's common controls (input source, HDMI EDID, signal state, DTV audio,
 * children mode, location and source names) through one lazily created, process-wide instance.
 * Nearly every method passes its arguments unchanged to the TCommonManager fetched from TManager
 * at construction and returns that result as is. Input-source switching is the exception: it goes
 * through a TInputSourceClient that this object creates and releases on finalization. Nothing is
 * cached here, so each getter reports what the platform manager holds at call time. Callers must
 * handle getInstance returning null when construction fails.
 */
package com.ralsadex.tvmanager;

import android.content.Context;
import android.view.SurfaceHolder;

import com.ralsadex.tosapi.atv.TvVideoApi;
import com.ralsadex.tvmanager.vo.AudioLangInfo;
import com.ralsadex.tvmanager.vo.EnTCLAudioChannel;
import com.ralsadex.tvmanager.vo.EnTCLAvVideoInput;
import com.ralsadex.tvmanager.vo.EnTCLBridgeTiming;
import com.ralsadex.tvmanager.vo.EnTCLDolbyAudioInfo;
import com.ralsadex.tvmanager.vo.EnTCLEdidVersion;
import com.ralsadex.tvmanager.vo.EnTCLInputSource;
import com.ralsadex.tvmanager.vo.EnTCLLanguage;
import com.ralsadex.tvmanager.vo.EnTCLLocation;
import com.ralsadex.tvmanager.vo.EnTCLMemberServiceType;
import com.ralsadex.tvmanager.vo.EnTCLProjectType;
import com.ralsadex.tvmanager.vo.EnTCLScreenMode;
import com.ralsadex.tvmanager.vo.EnTCLSignalStatus;
import com.ralsadex.tvmanager.vo.EnTCLSourceName;
import com.ralsadex.tvmanager.vo.EnTCLWindow;
import com.ralsadex.tvmanager.vo.EnTosSourceBootInput;
import com.ralsadex.tvmanager.vo.VideoInfo;

import tvos.tv.TCommonManager;
import tvos.tv.TInputSourceClient;
import tvos.tv.TManager;

public class TTvCommonManager {

	/**
	 * Platform manager that backs almost every call; it is set once in the constructor, so any
	 * method called on a live instance reaches a non-null reference unless TManager returned null.
	 */
	private TCommonManager mCommonManager = null;
	/**
	 * Owned by this instance: created in the constructor and released only in finalize, so it
	 * lives exactly as long as the singleton.
	 */
	private TInputSourceClient mTInputSourceClient;
	private TvVideoApi mTvVideoApi ;
	/**
	 * Volatile so that a thread reading a non-null value outside the lock also sees the fully
	 * constructed object.
	 */
	private static volatile TTvCommonManager sInstance = null;

	/**
	 * Any exception from the platform lookups propagates to getInstance, which swallows it.
	 */
	private TTvCommonManager(Context context) throws Exception {
		mCommonManager = TManager.getInstance(context).getCommonManager();
		mTvVideoApi = TvVideoApi.getInstance();
		mTInputSourceClient = new TInputSourceClient();
	}

	/**
	 * Double-checked locking: the unsynchronized check keeps later calls lock-free, and the second
	 * check inside the lock stops two racing threads from each building an instance.
	 */
	public static TTvCommonManager getInstance(Context context) {
		if (sInstance == null) {
			synchronized (TTvCommonManager.class) {
				if (sInstance == null) {
					try {
						sInstance = new TTvCommonManager(context);
					} catch (Exception e) {
						// Leaving the field null means the next getInstance call tries
						// construction again instead of caching the failure.
						sInstance = null;
					}
				}
			}
		}
		// May be null if construction threw; every caller has to check before use.
		return sInstance;
	}

	public EnTCLInputSource getCurrentInputSource() {
		return mCommonManager.getCurrentInputSource();
	}

	public EnTCLInputSource getLastestSavedSource() {
		return mCommonManager.getLastestSavedSource();
	}

	/**
	 * Defaults vsync to true.
	 */
	public void setInputSource(EnTCLInputSource source) {
		setInputSource(source, true);
	}

	/**
	 * Routed through the input-source client rather than the common manager.
	 */
	public void setInputSource(EnTCLInputSource source, boolean vsync) {
		mTInputSourceClient.setInputSource(source, vsync);
	}

	public void setBootSource(EnTosSourceBootInput source) {
		mCommonManager.setBootSource(source);
	}

	/**
	 * Forwards to the platform's getHdmiEdidVersionSupport, not getHdmiEdidVer; the int is
	 * returned unchanged.
	 */
	public int getHdmiEdidSupport(EnTCLInputSource source) {
		return mCommonManager.getHdmiEdidVersionSupport(source);
	}

	public int getHdmiEdidVer(EnTCLInputSource source) {
		return mCommonManager.getHdmiEdidVer(source);
	}

	public boolean setHdmiEdidVer(EnTCLInputSource source,
			EnTCLEdidVersion value) {
		return mCommonManager.setHdmiEdidVer(source, value);
	}

	public boolean isHdmiMode() {
		return mCommonManager.isHdmiMode();
	}

	public boolean isCurrentSourceItv() {
		return mCommonManager.isCurrentSourceItv();
	}

	public void startAtv() {
	}

	public boolean isSignalStable(EnTCLWindow enWin) {
		return mCommonManager.isSignalStable(enWin);
	}

	public VideoInfo getVideoInfo() {
		return mCommonManager.getVideoInfo();
	}

	// dtv info
	public AudioLangInfo getDtvAudioLangInfo() {
		return mCommonManager.getDtvAudioLangInfo();
	}

	public void setDtvAudioLangInfo(int value) {
		mCommonManager.setDtvAudioLangInfo(value);
	}

	public EnTCLDolbyAudioInfo getDolbyAudioInfo() {
		return mCommonManager.getDolbyAudioInfo();
	}

	public EnTCLAudioChannel getDtvAudioChannel() {
		return mCommonManager.getDtvAudioChannel();
	}

	public void setDtvAudioChannel(EnTCLAudioChannel value) {
		mCommonManager.setDtvAudioChannel(value);
	}

	/**
	 * The holder is handed straight to the platform; the boolean is its own result.
	 */
	public boolean setDisplay(SurfaceHolder sh) {
		return mCommonManager.setDisplay(sh);
	}

	public EnTCLScreenMode getScreenModeStatus() {
		return mCommonManager.getScreenModeStatus();
	}

	public boolean isInserted(EnTCLInputSource source) {
		return mCommonManager.isInserted(source);
	}

	public EnTCLProjectType getProjectType() {
		return mCommonManager.getProjectType();
	}

	public EnTCLSignalStatus getSignalStatus(EnTCLWindow enWin) {
		return mCommonManager.getSignalStatus(enWin);
	}

	public void setChildrenMode(boolean enable) {
		mCommonManager.setChildrenMode(enable);
	}

	public boolean getChildrenMode() {
		return mCommonManager.getChildrenMode();
	}

	public boolean getSupportChildrenMode() {
		return mCommonManager.getSupportChildrenMode();
	}

	public void enableSignalForChildrenMode(boolean enable) {
		mCommonManager.enableSignalForChildrenMode(enable);
	}

	public EnTCLLocation getLocation() {
		return mCommonManager.getLocation();
	}

	public void setLocation(EnTCLLocation enLocation) {
		mCommonManager.setLocation(enLocation);
	}

	public void setInputSourceName(EnTCLInputSource inputsource,
			EnTCLSourceName sourceName) {
		mCommonManager.setInputSourceName(inputsource, sourceName);
	}

	public EnTCLSourceName getInputSourceName(EnTCLInputSource inputsource) {
		return mCommonManager.getInputSourceName(inputsource);
	}

	public void setAvVideoInput(EnTCLAvVideoInput input) {
		mCommonManager.setAvVideoInput(input);
	}

	public EnTCLAvVideoInput getAvVideoInput() {
		return mCommonManager.getAvVideoInput();
	}

	public void setFirstAudioLanguage(EnTCLLanguage language) {
		mCommonManager.setFirstAudioLanguage(language);
	}

	public EnTCLLanguage getFirstAudioLanguage() {
		return mCommonManager.getFirstAudioLanguage();
	}

	public void setSecondAudioLanguage(EnTCLLanguage language) {
		mCommonManager.setSecondAudioLanguage(language);
	}

	public EnTCLLanguage getSecondAudioLanguage() {
		return mCommonManager.getSecondAudioLanguage();
	}

	public EnTCLMemberServiceType getLastServiceType() {
		return mCommonManager.getLastServiceType();
	}

	public void setLastServiceType(EnTCLMemberServiceType type) {
		mCommonManager.setLastServiceType(type);
	}

	public boolean setSignalBridgeTiming(EnTCLBridgeTiming enBridgeTiming) {
		return mCommonManager.setSignalBridgeTiming(enBridgeTiming);
	}

	/**
	 * Releases the owned input-source client before the superclass finalizer runs; it only runs if
	 * the garbage collector finalizes the singleton.
	 */
	@Override
	protected void finalize() throws Throwable {
		mTInputSourceClient.release();
		super.finalize();
	}
}
