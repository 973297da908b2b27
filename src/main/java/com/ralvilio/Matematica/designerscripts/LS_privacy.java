/*
 * Lays out the privacy screen: a full-screen background, a web view over the top 84% of the
 * height, and an OK button 2% below the web view's bottom. Because the button reads the web view's
 * position, its statements must come after the web view's.
 */
package com.ralvilio.Matematica.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_privacy 
{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
LayoutBuilder.scaleAll(views);
views.get("backgroundimage").vw.setLeft((int)(0d + width * 0));
views.get("backgroundimage").vw.setWidth((int)(0d + width * 1));
views.get("backgroundimage").vw.setHeight((int)(0d + height * 1));
views.get("backgroundimage").vw.setTop((int)(0d + height * 0));
views.get("webview1").vw.setLeft((int)(0d + width * 0));
views.get("webview1").vw.setWidth((int)(0d + width * 1));
views.get("webview1").vw.setHeight((int)(0d + height * 0.84));
views.get("webview1").vw.setTop((int)(0d + height * 0));
views.get("okbutton").vw.setLeft((int)(0d + width * 0.12));
views.get("okbutton").vw.setWidth((int)(0d + width * 0.76));
views.get("okbutton").vw.setHeight((int)(0d + height * 0.12));
// For height 1000 the web view spans 0 to 840 and the button 860 to 980.
views.get("okbutton").vw.setTop((int)(0d + views.get("webview1").vw.getTop() + views.get("webview1").vw.getHeight() + 0.02d*height));

}
}
