/*
 * Lays out the list screen: a full-screen background, a title image, a list view directly under
 * it, and a back button below the list. It also places a panel with a title label, a text label
 * and a button. Views placed relative to another read that view's top and height back, so those
 * statements depend on the ones above them.
 */
package com.ralvilio.Matematica.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_list 
{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
// A name missing from the map makes views.get return null, and the following vw access then throws
// a NullPointerException.
LayoutBuilder.scaleAll(views);
views.get("backgroundimage").vw.setLeft((int)(0d + width * 0));
views.get("backgroundimage").vw.setWidth((int)(0d + width * 1));
views.get("backgroundimage").vw.setHeight((int)(0d + height * 1));
views.get("backgroundimage").vw.setTop((int)(0d + height * 0));
views.get("titleimage").vw.setLeft((int)(0d + width * 0.02));
views.get("titleimage").vw.setWidth((int)(0d + width * 0.96));
views.get("titleimage").vw.setHeight((int)(0d + height * 0.23));
views.get("titleimage").vw.setTop((int)(0d + height * 0.02));
views.get("listview1").vw.setLeft((int)(0d + width * 0.02));
views.get("listview1").vw.setWidth((int)(0d + width * 0.96));
views.get("listview1").vw.setHeight((int)(0d + height * 0.6));
// The list starts exactly at the title's bottom, with no gap. For height 1000 it spans 250 to 850,
// and the back button spans 870 to 970.
views.get("listview1").vw.setTop((int)(0d + views.get("titleimage").vw.getTop() + views.get("titleimage").vw.getHeight()));
views.get("backbutton").vw.setLeft((int)(0d + width * 0.12));
views.get("backbutton").vw.setWidth((int)(0d + width * 0.76));
views.get("backbutton").vw.setHeight((int)(0d + height * 0.1));
views.get("backbutton").vw.setTop((int)(0d + views.get("listview1").vw.getTop() + views.get("listview1").vw.getHeight() + 0.02d*height));
views.get("panel1").vw.setLeft((int)(0d + width * 0));
views.get("panel1").vw.setWidth((int)(0d + width * 1));
views.get("panel1").vw.setHeight((int)(0d + height * 0.6));
// The panel covers 20% to 80% of the height, over the list's area. Its three children stack with
// 2% gaps: for height 1000 they span 20 to 140, 160 to 440 and 460 to 580.
views.get("panel1").vw.setTop((int)(0d + height * 0.2));
views.get("paneltitlelabel").vw.setLeft((int)(0d + width * 0.02));
views.get("paneltitlelabel").vw.setWidth((int)(0d + width * 0.96));
views.get("paneltitlelabel").vw.setHeight((int)(0d + height * 0.12));
views.get("paneltitlelabel").vw.setTop((int)(0d + height * 0.02));
views.get("panellabel").vw.setLeft((int)(0d + width * 0.02));
views.get("panellabel").vw.setWidth((int)(0d + width * 0.96));
views.get("panellabel").vw.setHeight((int)(0d + height * 0.28));
views.get("panellabel").vw.setTop((int)(0d + views.get("paneltitlelabel").vw.getTop() + views.get("paneltitlelabel").vw.getHeight() + 0.02d*height));
views.get("panelbutton").vw.setLeft((int)(0d + width * 0.12));
views.get("panelbutton").vw.setWidth((int)(0d + width * 0.76));
views.get("panelbutton").vw.setHeight((int)(0d + height * 0.12));
views.get("panelbutton").vw.setTop((int)(0d + views.get("panellabel").vw.getTop() + views.get("panellabel").vw.getHeight() + 0.02d*height));

}
}
