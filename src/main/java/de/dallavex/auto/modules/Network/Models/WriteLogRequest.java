/*
 * Shapes the doWriteLog body as nested JSON: img_debug holds the instance id, device and app
 * metadata under meta, and capture figures under image, with width and height under resolution.
 * Objects are built only through constructors, and Gson reads the private fields. Each field is
 * written under the key in its SerializedName, not under its Java name.
 */
package de.dallavex.auto.modules.Network.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WriteLogRequest implements Serializable {

  public WriteLogRequest(ImageDebug imgDebug) {
    this.imageDebug = imgDebug;
  }


  /**
   * The sole top-level key; the whole debug payload sits under it.
   */
  @SerializedName(value = "img_debug")
  private ImageDebug imageDebug;

  public static class ImageDebug implements Serializable {

    @SerializedName(value = "instanceid")
    private String instanceId;

    @SerializedName(value = "meta")
    private MetaStats metaStats;

    @SerializedName(value = "image")
    private ImageStats imageStats;

    public ImageDebug(String instanceId, MetaStats metaStats, ImageStats imageStats) {
      this.instanceId = instanceId;
      this.metaStats = metaStats;
      this.imageStats = imageStats;
    }

    public static class MetaStats implements Serializable {

      @SerializedName(value = "appname")
      private String appName;

      @SerializedName(value = "appversion")
      private String appVersion;

      @SerializedName(value = "os")
      private String os;

      @SerializedName(value = "osversion")
      private String osVersion;

      @SerializedName(value = "model")
      private String model;

      /**
       * The argument order differs from the field order, so check it at call sites; os is always
       * set to android. For example, MetaStats("13", "X1", "2.0", "app") writes osversion 13,
       * model X1, appversion 2.0 and appname app.
       */
      public MetaStats(String osVersion, String model, String appVersion, String appname) {
        this.os = "android";
        this.osVersion = osVersion;
        this.model = model;
        this.appVersion = appVersion;
        this.appName = appname;
      }
    }

    public static class ImageStats implements Serializable {

      @SerializedName(value = "side")
      private String side;

      @SerializedName(value = "sharpness")
      private Integer sharpness;

      @SerializedName(value = "glare")
      private Integer glare;

      @SerializedName(value = "resolution")
      private ResolutionStats resolutionStats;

      @SerializedName(value = "attemp")
      private Integer attempt;

      @SerializedName(value = "manually")
      private Boolean manually;

      @SerializedName(value = "isRetry")
      private Boolean isRetry;

      @SerializedName(value = "errorCode")
      private Integer acuantErrorCode;

      /**
       * Every value is boxed, so passing null makes Gson, under its default settings, leave that
       * key out of the JSON.
       */
      public ImageStats(String side, Integer sharpness, Integer glare, ResolutionStats resolutionStats, Integer attempt, Boolean manually, Boolean isRetry, Integer acuantErrorCode) {
        this.side = side;
        this.sharpness = sharpness;
        this.glare = glare;
        this.resolutionStats = resolutionStats;
        this.attempt = attempt;
        this.manually = manually;
        this.isRetry = isRetry;
        this.acuantErrorCode = acuantErrorCode;
      }

      public static class ResolutionStats implements Serializable {

        @SerializedName(value = "x")
        private Integer resolutionX;

        @SerializedName(value = "y")
        private Integer resolutionY;

        public ResolutionStats(Integer resolutionX, Integer resolutionY) {
          this.resolutionX = resolutionX;
          this.resolutionY = resolutionY;
        }
      }
    }
  }
}
