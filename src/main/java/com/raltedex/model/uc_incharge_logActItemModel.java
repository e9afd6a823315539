package com.raltedex.model;

public class uc_incharge_logActItemModel
{
}
