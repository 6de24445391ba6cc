/*
 * Sound scene placements: off, wall or desk.
 */
package com.ralsadex.tvmanager.vo;

public enum EnTCLSoundScene {
    EN_TCL_SCENE_OFF,
    EN_TCL_SCENE_WALL,
    EN_TCL_SCENE_DESK
}
