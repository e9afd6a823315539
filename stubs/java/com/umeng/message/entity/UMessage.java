// Stand-in for the Umeng push SDK message entity: only the fields a click handler reads.
package com.umeng.message.entity;

import java.util.Map;

public class UMessage
{
	public String title;
	public String text;
	public String url;
	public Map<String, String> extra;
}
