/*
 * Exposes TV audio settings through one lazily created, process-wide instance backed by two
 * platform objects. Core settings go to the TSoundManager obtained from TManager. These cover
 * sound mode, volume, balance, mute, SPDIF, equalizer, delays, language, and per-device volume,
 * mute and output. Sound effects, MS12 settings, reset, audio-description type, DDP mode, DTS
 * stream info, capability and system options go to the TvAudioApi singleton. Every method forwards
 * its arguments unchanged and returns the backend's result as is, sometimes under a different
 * backend name such as isAvcEnabled. Callers must handle getInstance returning null when
 * construction fails.
 */
package com.ralsadex.tvmanager;

import android.content.Context;

import com.ralsadex.tosapi.atv.TvAudioApi;
import com.ralsadex.tvmanager.vo.AudioCapability;
import com.ralsadex.tvmanager.vo.DtsStreamInfo;
import com.ralsadex.tvmanager.vo.EnTCLActCtrl;
import com.ralsadex.tvmanager.vo.EnTCLAudioDeviceType;
import com.ralsadex.tvmanager.vo.EnTCLAudioEqType;
import com.ralsadex.tvmanager.vo.EnTCLAudioInputType;
import com.ralsadex.tvmanager.vo.EnTCLDoblyMS12SettingType;
import com.ralsadex.tvmanager.vo.EnTCLSoundEffectType;
import com.ralsadex.tvmanager.vo.EnTCLSoundMode;
import com.ralsadex.tvmanager.vo.EnTCLSoundScene;
import com.ralsadex.tvmanager.vo.EnTCLSpdifType;
import com.ralsadex.tvmanager.vo.TCLAudioFormat;
import com.ralsadex.tvmanager.vo.TCLAudioLanguageInfo;

import tvos.tv.TManager;
import tvos.tv.sound.TSoundManager;

public class TTvSoundManager {

	/**
	 * Backend for the core sound settings; set once in the constructor.
	 */
	private TSoundManager mSoundManager = null;
	/**
	 * Backend for the effect, MS12, reset, description-type, DDP, DTS, capability and
	 * system-option methods.
	 */
	private TvAudioApi mTvAudioApi;
	/**
	 * Volatile so an unsynchronized read that sees a non-null value also sees the constructed
	 * fields.
	 */
	private static volatile TTvSoundManager sInstance = null;

	/**
	 * Any exception from TManager or TvAudioApi propagates to getInstance, which swallows it.
	 */
	private TTvSoundManager(Context context) throws Exception {
		mSoundManager = TManager.getInstance(context).getSoundManager();
		mTvAudioApi = TvAudioApi.getInstance();
	}

	/**
	 * Double-checked locking: the outer check avoids the lock once built, and the inner check
	 * stops racing threads from building two instances.
	 */
	public static TTvSoundManager getInstance(Context context) {
		if (sInstance == null) {
			synchronized (TTvSoundManager.class) {
				if (sInstance == null) {
					try {
						sInstance = new TTvSoundManager(context);
					} catch (Exception e) {
						// Stays null so a later call retries construction rather than remembering
						// the failure.
						sInstance = null;
					}
				}
			}
		}
		// Null when construction threw, so callers must check before use.
		return sInstance;
	}

	public void setSoundMode(EnTCLSoundMode value) {
		mSoundManager.setSoundMode(value);
	}

	public EnTCLSoundMode getSoundMode() {
		return mSoundManager.getSoundMode();
	}

	public void setBalance(int value) {
		mSoundManager.setBalance(value);
	}

	public int getBalance() {
		return mSoundManager.getBalance();
	}

	public void setAvcEnabled(boolean bEnable) {
		mSoundManager.setAvcEnabled(bEnable);
	}

	/**
	 * Reads through the backend's isAvcEnabled; the getX/isX mismatch recurs throughout this
	 * class.
	 */
	public boolean getAvcEnabled() {
		return mSoundManager.isAvcEnabled();
	}

	public void setVolume(int value) {
		mSoundManager.setVolume(value);
	}

	public int getVolume() {
		return mSoundManager.getVolume();
	}

	public void setMaxVolume(int volume) {
		mSoundManager.setMaxVolume(volume);
	}

	public int getMaxVolume() {
		return mSoundManager.getMaxVolume();
	}

	public boolean setAudioMuteEnabled(boolean bEnable) {
		return mSoundManager.setAudioMuteEnabled(bEnable);
	}

	public boolean getAudioMuteEnabled() {
		return mSoundManager.isAudioMuteEnabled();
	}

	/**
	 * Forwards to setDescriptionEnabled; the getter reads isDescriptionEnabled.
	 */
	public boolean setAudioDescriptionEnabled(boolean bEnable) {
		return mSoundManager.setDescriptionEnabled(bEnable);
	}

	public boolean getAudioDescriptionEnabled() {
		return mSoundManager.isDescriptionEnabled();
	}

	public boolean setSpdifOutMode(EnTCLSpdifType spmode) {
		return mSoundManager.setSpdifOutMode(spmode);
	}

	public EnTCLSpdifType getSpdifOutMode() {
		return mSoundManager.getSpdifOutMode();
	}

	public boolean setSRSEnabled(boolean bEnable) {
		return mSoundManager.setSRSEnabled(bEnable);
	}

	public boolean getSRSEnabled() {
		return mSoundManager.isSRSEnabled();
	}

	public boolean setVirtualBassEnabled(boolean bEnable) {
		return mSoundManager.setVirtualBassEnabled(bEnable);
	}

	public boolean getVirtualBassEnabled() {
		return mSoundManager.isVirtualBassEnabled();
	}

	public boolean setSoundScene(EnTCLSoundScene mode) {
		return mSoundManager.setSoundScene(mode);
	}

	public EnTCLSoundScene getSoundScene() {
		return mSoundManager.getSoundScene();
	}

	/**
	 * The value applies to the entry named by eqtype; read it back with getSoundEqType and the
	 * same eqtype.
	 */
	public void setSoundEqType(EnTCLAudioEqType eqtype, int value) {
		mSoundManager.setSoundEqType(eqtype, value);
	}

	public int getSoundEqType(EnTCLAudioEqType eqtype) {
		return mSoundManager.getSoundEqType(eqtype);
	}

	/**
	 * The int returned is the backend's own status, passed through without checking.
	 */
	public int setSoundWideStereo(int value) {
		return mSoundManager.setSoundWideStereo(value);
	}

	public int getSoundWideStereo() {
		return mSoundManager.getSoundWideStereo();
	}

	/**
	 * Delay is passed as given, with no range check here; the return value comes straight from the
	 * backend.
	 */
	public int setDtvAudioDelay(int delay) {
		return mSoundManager.setDtvAudioDelay(delay);
	}

	public int getDtvAudioDelay() {
		return mSoundManager.getDtvAudioDelay();
	}

	public int setAudioSpdifDelay(int delay) {
		return mSoundManager.setSpdifDelay(delay);
	}

	public int getAudioSpdifDelay() {
		return mSoundManager.getSpdifDelay();
	}

	/**
	 * Asymmetric pair: the setter takes a raw int, while getAudioFormat returns a TCLAudioFormat
	 * object, so callers convert between the two forms themselves.
	 */
	public int setAudioFormat(int format) {
		return mSoundManager.setAudioFormat(format);
		}

	public TCLAudioFormat getAudioFormat() {
		return mSoundManager.getAudioFormat();
		}

	/**
	 * Forwards to setLanguage with a raw int; the matching getter returns a TCLAudioLanguageInfo
	 * object from getLanguage.
	 */
	public int setAudioLanguageInfo(int language) {
		return mSoundManager.setLanguage(language);
	}

	public TCLAudioLanguageInfo getAudioLanguageInfo() {
		return mSoundManager.getLanguage();
	}
	public int setAudioDescriptionMixLevel(int level) {
		return mSoundManager.setDescriptionMixLevel(level);
	}

	public int getAudioDescriptionMixLevel() {
		return mSoundManager.getDescriptionMixLevel();
	}

	public int getAudioDtvStereoSoundMode() {
		return mSoundManager.getStereoSoundMode();
	}

	public int setAudioDtvStereoSoundMode(int stereomode) {
		return mSoundManager.setStereoSoundMode(stereomode);
	}

	public void setAudioSpeakerEnabled(boolean bEnable) {
		mSoundManager.setSpeakerEnabled(bEnable);
	}

	public boolean getAudioSpeakerEnabled() {
		return mSoundManager.isSpeakerEnabled();
	}

	/**
	 * Reads the UI mute flag, which is separate from the audio mute read by getAudioMuteEnabled.
	 */
	public boolean getMuteUi() {
		return mSoundManager.isMuteUiEnabled();
	}

	public boolean getStereoIs5p1Channel() {
		return mSoundManager.is5p1ChannelEnabled();
	}

	public boolean getHpPluginFlag() {
		return mSoundManager.isHpPluginEnabled();
	}

	public boolean setMuteUi(boolean bEnable) {
		return mSoundManager.setMuteUiEnabled(bEnable);
	}

	/**
	 * Takes two separate levels: deviceVolume for the output device and inputVolume for the input
	 * type. Both are forwarded as given.
	 */
	public void setVolumeForDevice(EnTCLAudioDeviceType devicetype,
			EnTCLAudioInputType inputtype, int deviceVolume, int inputVolume) {
		mSoundManager.setDeviceVolume(devicetype, inputtype, deviceVolume,
				inputVolume);
	}

	/**
	 * Keyed by the same device/input pair used by setVolumeForDevice, but returns a single int.
	 */
	public int getVolumeForDevice(EnTCLAudioDeviceType devicetype, EnTCLAudioInputType inputtype) {
		return mSoundManager.getDeviceVolume(devicetype, inputtype);
	}

	/**
	 * The device name selects a device within the given type and is passed as is, with no null
	 * check here.
	 */
	public void setMuteForDevice(EnTCLAudioDeviceType devicetype,
			String devicename, boolean bEnable) {
		mSoundManager.setDeviceMuteEnabled(devicetype, devicename, bEnable);
	}

	public boolean getMuteForDevice(EnTCLAudioDeviceType devicetype,
			String devicename) {
		return mSoundManager.isDeviceMuteEnabled(devicetype, devicename);
	}

	/**
	 * The channel mask is forwarded unchanged; the int result is the backend's status, while the
	 * getter reports only a boolean per device type.
	 */
	public int setDevOutputEnable(EnTCLAudioDeviceType devicetype,
			boolean bEnable, int channelmask) {
		return mSoundManager.setDeviceOutputEnable(devicetype, bEnable, channelmask);
	}

	public boolean getDevOutputEnable(EnTCLAudioDeviceType devicetype) {
		return mSoundManager.getDeviceOutputEnable(devicetype);
	}

	/**
	 * From here on, calls go to TvAudioApi; actctrl is passed through untouched to control how the
	 * backend applies the change.
	 */
	public boolean setSoundEffect(EnTCLSoundEffectType item, boolean val,
			EnTCLActCtrl actctrl) {
		return mTvAudioApi.setAudSoundEffect(item, val, actctrl);
	}

	public boolean getSoundEffect(EnTCLSoundEffectType item) {
		return mTvAudioApi.getAudSoundEffect(item);
	}

	/**
	 * The MS12 setting value is a raw int whose meaning depends on item; read it back with
	 * getMS12Settings and the same item.
	 */
	public boolean setMS12Settings(EnTCLDoblyMS12SettingType item, int value,
			EnTCLActCtrl actctrl) {
		return mTvAudioApi.setMS12Settings(item, value, actctrl);
	}

	public int getMS12Settings(EnTCLDoblyMS12SettingType item) {
		return mTvAudioApi.getMS12Settings(item);
	}

	/**
	 * Resets only what TvAudioApi resets; nothing cached here needs clearing, because this class
	 * holds no settings itself.
	 */
	public boolean resetSoundSettings() {
		return mTvAudioApi.resetSoundSettings();
	}

	/**
	 * The index is a raw int per device, read back with getAudioDescriptionType and the same
	 * deviceid.
	 */
	public boolean setAudioDescriptionType(EnTCLAudioDeviceType deviceid,
			int index, EnTCLActCtrl actctrl) {
		return mTvAudioApi.setAudioDescriptionType(deviceid, index, actctrl);
	}

	public int getAudioDescriptionType(EnTCLAudioDeviceType deviceid) {
		return mTvAudioApi.getAudioDescriptionType(deviceid);
	}

	/**
	 * bcompress is forwarded as the DDP mode flag; getSpdifDdpMode returns the backend's current
	 * flag.
	 */
	public boolean setSpdifDdpMode(boolean bcompress, EnTCLActCtrl actctrl) {
		return mTvAudioApi.setSpdifDdpMode(bcompress, actctrl);
	}

	public boolean getSpdifDdpMode() {
		return mTvAudioApi.getSpdifDdpMode();
	}

	public DtsStreamInfo getDtsStreamInfo() {
		return mTvAudioApi.getDtsStreamInfo();
	}

	public AudioCapability getAudioCapability() {
		return mTvAudioApi.getAudioCapability();
	}

	/**
	 * Option and value are raw int codes defined by the backend; this class neither validates nor
	 * maps them.
	 */
	public int setAudioSystemOption(int option, int value, EnTCLActCtrl actctrl) {
		return mTvAudioApi.setAudioSystemOption(option, value, actctrl);
	}

	public int getAudioSystemOption(int option) {
		return mTvAudioApi.getAudioSystemOption(option);
	}
}
