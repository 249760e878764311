/*
 * Compiles one GLES 2.0 shader on construction, after passing its source through applyPrecision,
 * and keeps the GL shader id for linking. If compilation fails, the shader object is deleted and a
 * RuntimeException carries the info log. The GL calls need a current GL context on the calling
 * thread.
 */
package com.bitmovin.player.core.gles;

import android.opengl.GLES20;

public class Shader {
	private int shaderId;
	private int type;

	public Shader(int type, String src) {
		this.type = type;

		final String finalSrc = applyPrecision(type, src);

		shaderId = GLES20.glCreateShader(type);
		GLES20.glShaderSource(shaderId, finalSrc);
		GLES20.glCompileShader(shaderId);

		int[] compileStatus = new int[1];
		GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compileStatus, 0);

		if (compileStatus[0] == 0) {
			String infoLog = GLES20.glGetShaderInfoLog(shaderId);
			GLES20.glDeleteShader(shaderId);
			throw new RuntimeException("Could not compile shader " + type + ": " + infoLog);
		}
	}

	// upgrades "mediump" to "highp" when the device supports high float precision for this shader type
	public static String applyPrecision(int shaderType, String src) {
		final int[] ranges = new int[2];
		final int[] precision = new int[1];

		GLES20.glGetShaderPrecisionFormat(shaderType, GLES20.GL_HIGH_FLOAT, ranges, 0, precision, 0);

		// GL reports high float as unsupported by returning zero for the precision and both range
		// values, so all three must be nonzero before the source is rewritten.
		if(precision[0] != 0 && ranges[0] != 0 && ranges[1] != 0) {
			return src.replaceAll("mediump", "highp");
		} else {
			return src;
		}
	}

	public int getShaderId() {
		return shaderId;
	}
}
