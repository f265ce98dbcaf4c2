package com.ry.sqd.ui.lend.bean;

public class RateConfigBean {
}
