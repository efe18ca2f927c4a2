/*
 * Compiles and links a GL ES 2 program from the two shader sources the first time build is called,
 * and caches the linked id in programId so later calls return it at once. A failed link deletes
 * the program and returns 0, leaving programId at 0 so the next call tries again.
 */
package filters;

import android.opengl.GLES20;

/**
 * A GL ES 2 program built from the vertex and fragment shader sources on first use (on the GL
 * thread).
 */
public final class ShaderProgram {
    public String vertexShader;
    public String fragmentShader;
    public int programId;

    public final int build() {
        if (programId != 0) {
            return programId;
        }
        int vertex = compile(GLES20.GL_VERTEX_SHADER, vertexShader);
        int fragment = compile(GLES20.GL_FRAGMENT_SHADER, fragmentShader);
        int program = GLES20.glCreateProgram();
        GLES20.glAttachShader(program, vertex);
        GLES20.glAttachShader(program, fragment);
        GLES20.glLinkProgram(program);
        int[] status = new int[1];
        GLES20.glGetProgramiv(program, GLES20.GL_LINK_STATUS, status, 0);
        // Callers such as the renderer take 0 to mean nothing can be drawn.
        if (status[0] != GLES20.GL_TRUE) {
            GLES20.glDeleteProgram(program);
            return 0;
        }
        programId = program;
        return program;
    }

    private static int compile(int type, String source) {
        int shader = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shader, source);
        GLES20.glCompileShader(shader);
        return shader;
    }
}
