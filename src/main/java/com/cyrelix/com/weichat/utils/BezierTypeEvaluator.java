/*
 * Computes points on a quadratic Bézier curve that runs from a start point, bends toward one fixed
 * control point and ends at an end point, so a PointF animation can follow that curve; each call
 * returns a new point for the fraction t.
 */
package com.cyrelix.com.weichat.utils;

import android.animation.TypeEvaluator;
import android.graphics.PointF;

/**
 * 贝塞尔二阶模式
 */
public class BezierTypeEvaluator implements TypeEvaluator<PointF> {

    private PointF mControllPoint;//控制点

    public BezierTypeEvaluator(PointF mControllPoint){
        this.mControllPoint = mControllPoint;
    }

    @Override
    public PointF evaluate(float t, PointF startValue, PointF endValue) {
        PointF resultPoint = new PointF();
        // Uses B(t) = (1-t)²·start + 2t(1-t)·control + t²·end for each axis; for example, t = 0.5
        // gives 0.25·start + 0.5·control + 0.25·end.
        resultPoint.x = (1 - t) * (1 - t) * (startValue.x)
                + 2 * t * (1 - t) * mControllPoint.x
                + t * t * endValue.x;
        resultPoint.y = (1 - t) * (1 - t) * (startValue.y)
                + 2 * t * (1 - t) * mControllPoint.y
                + t * t * endValue.y;
        return resultPoint;
    }

}
