package com.ry.sqd.ui.login.bean;

public class RegisterCodeBean {
}
