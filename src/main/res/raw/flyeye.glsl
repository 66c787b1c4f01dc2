// gl-transitions "flyeye" (Author: gre, License: MIT)
// uniform colorSeparation is named colorSeperation here, as FlyeyeTransition binds it
uniform float size; // = 0.04
uniform float zoom; // = 50.0
uniform float colorSeperation; // = 0.3

vec4 transition(vec2 p) {
  float inv = 1. - progress;
  vec2 disp = size*vec2(cos(zoom*p.x), sin(zoom*p.y));
  vec4 texTo = getToColor(p + inv*disp);
  vec4 texFrom = vec4(
    getFromColor(p + progress*disp*(1.0 - colorSeperation)).r,
    getFromColor(p + progress*disp).g,
    getFromColor(p + progress*disp*(1.0 + colorSeperation)).b,
    1.0);
  return texTo*progress + texFrom*inv;
}
