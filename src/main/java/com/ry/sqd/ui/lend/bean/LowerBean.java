package com.ry.sqd.ui.lend.bean;

public class LowerBean {
}
