/*
 * Links already compiled Shader objects into a GLES 2.0 program on construction and exposes the
 * program id. A creation or link failure throws a RuntimeException, and a link failure first logs
 * the info log and deletes the program. The shaders stay attached and are not deleted here.
 */
package com.bitmovin.player.core.gles;

import android.opengl.GLES20;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ShaderProgram {
	private static final Logger log = LoggerFactory.getLogger(ShaderProgram.class);

	private int programId;

	public ShaderProgram(Shader ...shaders) {
		programId = GLES20.glCreateProgram();
		if (programId == 0) {
			throw new RuntimeException("failed creating program");
		}

		for (int i = 0, s = shaders.length; i < s; i++) {
			GLES20.glAttachShader(programId, shaders[i].getShaderId());
		}

		GLES20.glLinkProgram(programId);
		int[] linkStatus = new int[1];
		GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
		if (linkStatus[0] != GLES20.GL_TRUE) {
			log.error("Could not link program: " + GLES20.glGetProgramInfoLog(programId));
			GLES20.glDeleteProgram(programId);
			throw new RuntimeException("failed creating program");
		}
	}

	public int getProgramId() {
		return programId;
	}
}
