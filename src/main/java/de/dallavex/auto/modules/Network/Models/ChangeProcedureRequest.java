/*
 * Body of doChangeProcedure: the caller sets procedure and token, and Gson writes both fields as
 * JSON keys of the same names.
 */
package de.dallavex.auto.modules.Network.Models;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

public class ChangeProcedureRequest implements Serializable {

  public String getProcedure() {
    return procedure;
  }

  public String getToken() {
    return token;
  }

  @Expose
  private String procedure;

  @Expose
  private String token;

  public void setProcedure(String procedure) {
    this.procedure = procedure;
  }

  public void setToken(String token) {
    this.token = token;
  }
}
