/*
 * Lays out the main quiz screen. It places a background and a title image, with a small info
 * button and a date label laid over the title's lower edge. Below come a column of intro, time and
 * math labels, a result field, an OK and exit button pair, a progress bar, and a row holding an
 * errors label, a list button and a question-number label. Most views take their top from the
 * bottom of the view placed just before them, so the statement order carries the layout. The exit
 * button and the panel group use fixed fractions instead.
 */
package com.ralvilio.Matematica.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_main 
{
public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) 
{
LayoutBuilder.setScaleRate(0.3);
// As in the other layouts, the explicit sizes below replace whatever the scale pass set for the
// views they name.
LayoutBuilder.scaleAll(views);
views.get("backgroundimage").vw.setLeft((int)(0d + width * 0));
views.get("backgroundimage").vw.setWidth((int)(0d + width * 1));
views.get("backgroundimage").vw.setHeight((int)(0d + height * 1));
views.get("backgroundimage").vw.setTop((int)(0d + height * 0));
views.get("titleimage").vw.setLeft((int)(0d + width * 0.02));
views.get("titleimage").vw.setWidth((int)(0d + width * 0.96));
views.get("titleimage").vw.setHeight((int)(0d + height * 0.23));
views.get("titleimage").vw.setTop((int)(0d + height * 0));
views.get("infobutton").vw.setLeft((int)(0d + width * 0.03));
views.get("infobutton").vw.setWidth((int)(0d + width * 0.1));
// The height comes from width rather than height, so the info button is square, 0.1 * width on
// both sides.
views.get("infobutton").vw.setHeight((int)(0d + width * 0.1));
// Subtracting 6% of the height moves this button and the date label up onto the title image's
// bottom strip instead of below it. For height 1000 both tops are 230 - 60 = 170, and the date
// label's 0.06 height ends exactly at the title's bottom.
views.get("infobutton").vw.setTop((int)(0d + views.get("titleimage").vw.getTop() + views.get("titleimage").vw.getHeight() - 0.06d*height));
views.get("datelabel").vw.setLeft((int)(0d + width * 0.7));
views.get("datelabel").vw.setWidth((int)(0d + width * 0.27));
views.get("datelabel").vw.setHeight((int)(0d + height * 0.06));
views.get("datelabel").vw.setTop((int)(0d + views.get("titleimage").vw.getTop() + views.get("titleimage").vw.getHeight() - 0.06d*height));
views.get("introlabel").vw.setLeft((int)(0d + width * 0.02));
views.get("introlabel").vw.setWidth((int)(0d + width * 0.96));
views.get("introlabel").vw.setHeight((int)(0d + height * 0.07));
// The intro, time and math labels and the result field follow one another with no gap. For height
// 1000 their tops are 230, 300, 360 and 500.
views.get("introlabel").vw.setTop((int)(0d + views.get("titleimage").vw.getTop() + views.get("titleimage").vw.getHeight()));
views.get("timelabel").vw.setLeft((int)(0d + width * 0.02));
views.get("timelabel").vw.setWidth((int)(0d + width * 0.96));
views.get("timelabel").vw.setHeight((int)(0d + height * 0.06));
views.get("timelabel").vw.setTop((int)(0d + views.get("introlabel").vw.getTop() + views.get("introlabel").vw.getHeight()));
views.get("mathlabel").vw.setLeft((int)(0d + width * 0.02));
views.get("mathlabel").vw.setWidth((int)(0d + width * 0.96));
views.get("mathlabel").vw.setHeight((int)(0d + height * 0.14));
views.get("mathlabel").vw.setTop((int)(0d + views.get("timelabel").vw.getTop() + views.get("timelabel").vw.getHeight()));
views.get("resultfield").vw.setLeft((int)(0d + width * 0.02));
views.get("resultfield").vw.setWidth((int)(0d + width * 0.96));
views.get("resultfield").vw.setHeight((int)(0d + height * 0.07));
views.get("resultfield").vw.setTop((int)(0d + views.get("mathlabel").vw.getTop() + views.get("mathlabel").vw.getHeight()));
views.get("okbutton").vw.setLeft((int)(0d + width * 0));
views.get("okbutton").vw.setWidth((int)(0d + width * 0.52));
views.get("okbutton").vw.setHeight((int)(0d + height * 0.15));
// The 2% lift pulls the OK button up into the result field. For height 1000 its top is 500 + 70 -
// 20 = 550, the same as the exit button's fixed 0.55 * 1000. Their heights differ (150 and 140),
// and both buttons cover the strip from 48% to 52% of the width.
views.get("okbutton").vw.setTop((int)(0d + views.get("resultfield").vw.getTop() + views.get("resultfield").vw.getHeight() - 0.02d*height));
views.get("exitbutton").vw.setLeft((int)(0d + width * 0.48));
views.get("exitbutton").vw.setWidth((int)(0d + width * 0.52));
views.get("exitbutton").vw.setHeight((int)(0d + height * 0.14));
views.get("exitbutton").vw.setTop((int)(0d + height * 0.55));
views.get("progresstest").vw.setLeft((int)(0d + width * 0.02));
views.get("progresstest").vw.setWidth((int)(0d + width * 0.96));
views.get("progresstest").vw.setHeight((int)(0d + height * 0.07));
// The progress bar takes its top from the OK button, not the exit button. For height 1000 it sits
// at 550 + 150 + 10 = 710, and the row below it at 710 + 70 + 10 = 790.
views.get("progresstest").vw.setTop((int)(0d + views.get("okbutton").vw.getTop() + views.get("okbutton").vw.getHeight() + 0.01d*height));
views.get("errorslabel").vw.setLeft((int)(0d + width * 0.01));
views.get("errorslabel").vw.setWidth((int)(0d + width * 0.42));
views.get("errorslabel").vw.setHeight((int)(0d + height * 0.07));
views.get("errorslabel").vw.setTop((int)(0d + views.get("progresstest").vw.getTop() + views.get("progresstest").vw.getHeight() + 0.01d*height));
// The bottom row chains left to right with 2% gaps. For width 1000 the errors label spans 10 to
// 430, the list button 450 to 550 and the question-number label 570 to 990.
views.get("listbutton").vw.setLeft((int)(0d + views.get("errorslabel").vw.getLeft() + views.get("errorslabel").vw.getWidth() + 0.02d*width));
views.get("listbutton").vw.setWidth((int)(0d + width * 0.1));
views.get("listbutton").vw.setHeight((int)(0d + height * 0.07));
views.get("listbutton").vw.setTop((int)(0d + views.get("progresstest").vw.getTop() + views.get("progresstest").vw.getHeight() + 0.01d*height));
views.get("questionnumblabel").vw.setLeft((int)(0d + views.get("listbutton").vw.getLeft() + views.get("listbutton").vw.getWidth() + 0.02d*width));
views.get("questionnumblabel").vw.setWidth((int)(0d + width * 0.42));
views.get("questionnumblabel").vw.setHeight((int)(0d + height * 0.07));
views.get("questionnumblabel").vw.setTop((int)(0d + views.get("progresstest").vw.getTop() + views.get("progresstest").vw.getHeight() + 0.01d*height));
views.get("panel1").vw.setLeft((int)(0d + width * 0));
views.get("panel1").vw.setWidth((int)(0d + width * 1));
views.get("panel1").vw.setHeight((int)(0d + height * 0.6));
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
