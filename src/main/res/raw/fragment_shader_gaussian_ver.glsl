// The editor's background blur (VideoRenderer), vertical pass: 9 taps one and a half pixels apart.
precision mediump float;
varying highp vec2 textureCoordinate;
uniform sampler2D inputImageTexture;
uniform float texelHeightOffset;

void main() {
    vec2 step = vec2(0.0, texelHeightOffset * 1.5);
    vec4 sum = texture2D(inputImageTexture, textureCoordinate) * 0.227027;
    sum += texture2D(inputImageTexture, textureCoordinate + step) * 0.194595;
    sum += texture2D(inputImageTexture, textureCoordinate - step) * 0.194595;
    sum += texture2D(inputImageTexture, textureCoordinate + step * 2.0) * 0.121622;
    sum += texture2D(inputImageTexture, textureCoordinate - step * 2.0) * 0.121622;
    sum += texture2D(inputImageTexture, textureCoordinate + step * 3.0) * 0.054054;
    sum += texture2D(inputImageTexture, textureCoordinate - step * 3.0) * 0.054054;
    sum += texture2D(inputImageTexture, textureCoordinate + step * 4.0) * 0.016216;
    sum += texture2D(inputImageTexture, textureCoordinate - step * 4.0) * 0.016216;
    gl_FragColor = sum;
}
