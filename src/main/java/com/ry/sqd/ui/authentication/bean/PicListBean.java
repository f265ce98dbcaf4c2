package com.ry.sqd.ui.authentication.bean;

public class PicListBean {
}
