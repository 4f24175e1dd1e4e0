package com.evtetec.mediaplayer;

/**
 * View ids of the media player screens; each field holds the same value as its generated R.id entry.
 */
public final class MediaPlayerIds {

    public static final int BACK_ICON = R.id.BACK_ICON;
    public static final int BACK_IMAGE = R.id.BACK_IMAGE;
    public static final int BACK_LABEL = R.id.BACK_LABEL;
    public static final int FORWARD_ICON = R.id.FORWARD_ICON;
    public static final int FORWARD_IMAGE = R.id.FORWARD_IMAGE;
    public static final int FORWARD_LABEL = R.id.FORWARD_LABEL;
    public static final int adContainer = R.id.adContainer;
    public static final int backJump = R.id.backJump;
    public static final int backgroundImage = R.id.backgroundImage;
    public static final int bottomControls = R.id.bottomControls;
    public static final int cardDuration = R.id.cardDuration;
    public static final int cardImage = R.id.cardImage;
    public static final int cardSubtitle = R.id.cardSubtitle;
    public static final int cardTitle = R.id.cardTitle;
    public static final int closedCaptionMenuId = R.id.closedCaptionMenuId;
    public static final int container = R.id.container;
    public static final int controlBar = R.id.controlBar;
    public static final int controlBarBug = R.id.controlBarBug;
    public static final int controlBarContent = R.id.controlBarContent;
    public static final int controlBarIcon = R.id.controlBarIcon;
    public static final int controlBarTime = R.id.controlBarTime;
    public static final int controlBarTitle = R.id.controlBarTitle;
    public static final int controlsIcon = R.id.controlsIcon;
    public static final int controlsSubtitle = R.id.controlsSubtitle;
    public static final int controlsTitle = R.id.controlsTitle;
    public static final int currentTime = R.id.currentTime;
    public static final int currentTimeView = R.id.currentTimeView;
    public static final int durationLandscape = R.id.durationLandscape;
    public static final int durationPortrait = R.id.durationPortrait;
    public static final int durationView = R.id.durationView;
    public static final int endTime = R.id.endTime;
    public static final int errorView = R.id.errorView;
    public static final int forwardJump = R.id.forwardJump;
    public static final int frame = R.id.frame;
    public static final int fullscreenIcon = R.id.fullscreenIcon;
    public static final int mediaInfoBug = R.id.mediaInfoBug;
    public static final int mediaInfoControls = R.id.mediaInfoControls;
    public static final int mediaInfoLandscapeEndTimeId = R.id.mediaInfoLandscapeEndTimeId;
    public static final int mediaInfoPortraitEndTimeId = R.id.mediaInfoPortraitEndTimeId;
    public static final int mediaInfoSubtitle = R.id.mediaInfoSubtitle;
    public static final int mediaInfoTitle = R.id.mediaInfoTitle;
    public static final int multiJump = R.id.multiJump;
    public static final int multiJumpView = R.id.multiJumpView;
    public static final int overlay = R.id.overlay;
    public static final int overlayContainer = R.id.overlayContainer;
    public static final int overlayIcon = R.id.overlayIcon;
    public static final int overlayText = R.id.overlayText;
    public static final int playPause = R.id.playPause;
    public static final int playPauseButton = R.id.playPauseButton;
    public static final int playerContainer = R.id.playerContainer;
    public static final int playerTitle = R.id.playerTitle;
    public static final int progressBar = R.id.progressBar;
    public static final int recyclerView = R.id.recyclerView;
    public static final int seekBar = R.id.seekBar;
    public static final int seekBarImage = R.id.seekBarImage;
    public static final int shareIcon = R.id.shareIcon;
    public static final int spinnerView = R.id.spinnerView;
    public static final int surfaceView = R.id.surfaceView;
    public static final int toolBarLogo = R.id.toolBarLogo;
    public static final int toolbar = R.id.toolbar;
    public static final int toolbarLogo = R.id.toolbarLogo;
    public static final int upNext = R.id.upNext;
    public static final int travelSeekBar = R.id.travelSeekBar;
    public static final int webProgressBar = R.id.webProgressBar;
    public static final int webView = R.id.webView;
}
