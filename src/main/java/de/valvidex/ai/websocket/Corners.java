/*
 * Holds the eight coordinates of a document outline as an immutable value that Jackson reads and
 * writes as one flat JSON object with the keys x1 to y4.
 */
package de.valvidex.ai.websocket;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The four corners of a document in the image: top-left, top-right, bottom-left, bottom-right.
 */
public class Corners {
    /**
     * The field annotations and the creator parameters use the same key names, so an object
     * written out reads back with every value in its own slot.
     */
    @JsonProperty("x1")
    private final double x1;
    @JsonProperty("y1")
    private final double y1;
    @JsonProperty("x2")
    private final double x2;
    @JsonProperty("y2")
    private final double y2;
    @JsonProperty("x3")
    private final double x3;
    @JsonProperty("y3")
    private final double y3;
    @JsonProperty("x4")
    private final double x4;
    @JsonProperty("y4")
    private final double y4;

    @JsonCreator
    public Corners(@JsonProperty("x1") double x1, @JsonProperty("y1") double y1,
                   @JsonProperty("x2") double x2, @JsonProperty("y2") double y2,
                   @JsonProperty("x3") double x3, @JsonProperty("y3") double y3,
                   @JsonProperty("x4") double x4, @JsonProperty("y4") double y4) {
        // Values are stored as given, with no check on range or on the order of the corners.
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.x3 = x3;
        this.y3 = y3;
        this.x4 = x4;
        this.y4 = y4;
    }

    public double getX1() {
        return x1;
    }

    public double getY1() {
        return y1;
    }

    public double getX2() {
        return x2;
    }

    public double getY2() {
        return y2;
    }

    public double getX3() {
        return x3;
    }

    public double getY3() {
        return y3;
    }

    public double getX4() {
        return x4;
    }

    public double getY4() {
        return y4;
    }

    @Override
    public String toString() {
        // Prints the pairs in field order, separated by semicolons. With x1=10, y1=20, x2=30,
        // y2=20, x3=10, y3=50, x4=30 and y4=50 the output is Corners{10.0,20.0; 30.0,20.0;
        // 10.0,50.0; 30.0,50.0}.
        return "Corners{" + x1 + "," + y1 + "; " + x2 + "," + y2 + "; " + x3 + "," + y3 + "; " + x4 + "," + y4 + '}';
    }
}
