/*
 * Lays out the info screen's views as fractions of the screen width and height. After a general
 * scale pass, it stretches the background over the whole area and stacks the title image, the info
 * button, a row of three app buttons, then the more-apps and privacy buttons from top to bottom.
 * Each stacked view reads its top from the view above it, so the statements must run in this
 * order. Moving one above the view it depends on would read a position that has not been set yet.
 */
package com.ralvilio.Matematica.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_info 
{
/**
 * Every value is cast to int, which truncates. For height 801 the title height 0.23 * 801 = 184.23
 * becomes 184.
 */
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
// The scale pass runs first. The explicit setters below then overwrite left, top, width and height
// for every view they name.
LayoutBuilder.scaleAll(views);
views.get("backgroundimage").vw.setLeft((int)(0d + width * 0));
views.get("backgroundimage").vw.setWidth((int)(0d + width * 1));
views.get("backgroundimage").vw.setHeight((int)(0d + height * 1));
views.get("backgroundimage").vw.setTop((int)(0d + height * 0));
views.get("titleimage").vw.setLeft((int)(0d + width * 0.02));
views.get("titleimage").vw.setWidth((int)(0d + width * 0.96));
views.get("titleimage").vw.setHeight((int)(0d + height * 0.23));
views.get("titleimage").vw.setTop((int)(0d + height * 0.02));
views.get("infobutton").vw.setLeft((int)(0d + width * 0.02));
views.get("infobutton").vw.setWidth((int)(0d + width * 0.96));
views.get("infobutton").vw.setHeight((int)(0d + height * 0.14));
// Worked stack for height 1000: the title spans 20 to 250, this button 260 to 400, the app row 410
// to 750, more-apps 760 to 860 and privacy 870 to 970. There is a 1% gap between each.
views.get("infobutton").vw.setTop((int)(0d + views.get("titleimage").vw.getTop() + views.get("titleimage").vw.getHeight() + 0.01d*height));
views.get("app1button").vw.setLeft((int)(0d + width * 0.01));
views.get("app1button").vw.setWidth((int)(0d + width * 0.32));
views.get("app1button").vw.setHeight((int)(0d + height * 0.34));
views.get("app1button").vw.setTop((int)(0d + views.get("infobutton").vw.getTop() + views.get("infobutton").vw.getHeight() + 0.01d*height));
// The three app buttons share one row and chain left to right with 1% gaps. For width 1000 they
// span 10 to 330, 340 to 660 and 670 to 990.
views.get("app2button").vw.setLeft((int)(0d + views.get("app1button").vw.getLeft() + views.get("app1button").vw.getWidth() + 0.01d*width));
views.get("app2button").vw.setWidth((int)(0d + width * 0.32));
views.get("app2button").vw.setHeight((int)(0d + height * 0.34));
views.get("app2button").vw.setTop((int)(0d + views.get("infobutton").vw.getTop() + views.get("infobutton").vw.getHeight() + 0.01d*height));
views.get("app3button").vw.setLeft((int)(0d + views.get("app2button").vw.getLeft() + views.get("app2button").vw.getWidth() + 0.01d*width));
views.get("app3button").vw.setWidth((int)(0d + width * 0.32));
views.get("app3button").vw.setHeight((int)(0d + height * 0.34));
views.get("app3button").vw.setTop((int)(0d + views.get("infobutton").vw.getTop() + views.get("infobutton").vw.getHeight() + 0.01d*height));
views.get("moreappsbutton").vw.setLeft((int)(0d + width * 0.02));
views.get("moreappsbutton").vw.setWidth((int)(0d + width * 0.96));
views.get("moreappsbutton").vw.setHeight((int)(0d + height * 0.1));
views.get("moreappsbutton").vw.setTop((int)(0d + views.get("app3button").vw.getTop() + views.get("app3button").vw.getHeight() + 0.01d*height));
views.get("privacybutton").vw.setLeft((int)(0d + width * 0.02));
views.get("privacybutton").vw.setWidth((int)(0d + width * 0.96));
views.get("privacybutton").vw.setHeight((int)(0d + height * 0.1));
views.get("privacybutton").vw.setTop((int)(0d + views.get("moreappsbutton").vw.getTop() + views.get("moreappsbutton").vw.getHeight() + 0.01d*height));

}
}
