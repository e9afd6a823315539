package com.raltedex.model;

public class LoadUser
{
}
