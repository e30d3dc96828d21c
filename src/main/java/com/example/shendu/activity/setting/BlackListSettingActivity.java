/*
 * Declares an empty class with no fields or methods.
 */
package com.example.shendu.activity.setting;

public class BlackListSettingActivity {}
