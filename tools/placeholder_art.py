#!/usr/bin/env python3
"""Draws the placeholder art once, from the project root: ImageMagick's convert, a machine font.

Each picture is one solid shape in a colour of its own within its row or menu; a control with no
label of its own carries its word, cut out of the shape (so it reads under a tint too). Icons go to
res/drawable-xxhdpi (3 px a dp, the size the vector had), the watermarks to res/drawable-nodpi
(pixels of the saved picture). The menus' items get a picture of their title each; an aspect
ratio's is a box of that ratio.
"""
import math, os, re, subprocess

FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf"
RES = "src/main/res"
C = dict(red="#E57373", pink="#F06292", purple="#BA68C8", violet="#9575CD", indigo="#7986CB",
         blue="#64B5F6", sky="#4FC3F7", cyan="#4DD0E1", teal="#4DB6AC", green="#81C784",
         lime="#C5E1A5", yellow="#FFF176", amber="#FFD54F", orange="#FFB74D", coral="#FF8A65",
         brown="#BCAAA4", grey="#E0E0E0", slate="#90A4AE")
# the menus' colours, neighbours far apart
HUES = ["red", "green", "blue", "amber", "purple", "cyan", "orange", "lime", "pink", "teal", "indigo", "yellow",
        "brown", "sky", "coral", "violet", "grey", "slate"]

# name: (width dp, height dp, shape, colour, word or None)
ART = {
    # home: top bar, "Create new", the media badges, "More functions", drawer, "Follow us"
    "alvovan_title": (240, 60, "square", "#3D7BFF", "Video Kit"),
    "alvovan_title_pro": (240, 60, "square", "#E0A526", "Video Kit PRO"),
    "ic_baseline_menu_24": (24, 24, "square", C["sky"], "Menu"),
    "ic_baseline_settings_24": (24, 24, "square", C["amber"], "Set"),
    "ic_baseline_photo_camera_24": (24, 24, "circle", C["yellow"], None),
    "ic_baseline_videocam_24": (24, 24, "play", C["green"], None),
    "baseline_slideshow_24": (24, 24, "diamond", C["pink"], None),
    "ic_baseline_view_compact_24": (24, 24, "hexagon", C["cyan"], None),
    "ic_baseline_audiotrack_24": (24, 24, "ring", C["purple"], None),
    "ic_baseline_image_24": (24, 24, "square", C["coral"], None),
    "ic_photo_library_large": (24, 24, "square", C["orange"], "Photo"),
    "ic_video_library_large": (24, 24, "square", C["green"], "Video"),
    "ic_alvovan_asset_store": (24, 24, "square", C["amber"], "Store"),
    "ic_content_cut": (24, 24, "square", C["red"], "Trim"),
    "ic_split": (24, 24, "square", C["pink"], "Join\nSplit"),
    "ic_add_music": (24, 24, "square", C["purple"], "Music"),
    "ic_compress": (24, 24, "square", C["violet"], "Com-\npress"),
    "ic_crop": (24, 24, "square", C["indigo"], "Crop"),
    "ic_crop_original": (24, 24, "square", C["blue"], "Adjust"),
    "ic_restore": (24, 24, "square", C["sky"], "Re-\nverse"),
    "ic_transcode": (24, 24, "square", C["cyan"], "Con-\nvert"),
    "ic_extract_audio": (24, 24, "square", C["teal"], "Audio"),
    "ic_frame_grab": (24, 24, "square", C["green"], "Frame"),
    "ic_gif": (24, 24, "square", C["lime"], "GIF"),
    "ic_slideshow": (24, 24, "square", C["orange"], "Slides"),
    "alvovan": (24, 24, "square", C["coral"], "VK"),
    "ic_delete": (24, 24, "square", C["red"], None),
    "magic_star": (24, 24, "star", C["amber"], None),
    "ic_feedback": (24, 24, "circle", C["blue"], None),
    "ic_facebook_logo": (24, 24, "square", C["blue"], "Face\nbook"),
    "ic_instagram_logo": (24, 24, "square", C["pink"], "Insta"),
    "ic_twitter_logo": (24, 24, "square", C["sky"], "Twit-\nter"),
    "ic_tiktok_logo": (24, 24, "square", C["grey"], "Tik\nTok"),
    "ic_youtube_logo": (24, 24, "square", C["red"], "You\nTube"),
    # onboarding
    "intro_start": (90, 160, "disc", "#26A69A", None),
    "intro_page1": (90, 160, "square", C["coral"], "Edit"),
    "intro_page2": (90, 160, "square", C["cyan"], "Col-\nlage"),
    "intro_page3": (90, 160, "square", C["lime"], "Music"),
    "intro_page4": (90, 160, "square", C["violet"], "Blur"),
    "intro_page5": (90, 160, "square", C["pink"], "Style"),
    "logo": (90, 160, "disc", C["amber"], "VK"),
    "start_page_badge": (90, 160, "square", "#A0700A", None),
    # panels' icon buttons, players, pickers
    "ic_arrow_back": (24, 24, "square", C["slate"], "Back"),
    "ic_close": (24, 24, "circle", C["red"], "X"),
    "imagepicker_ic_check_bold": (24, 24, "circle", C["green"], "OK"),
    "ic_check": (24, 24, "circle", C["green"], "OK"),
    "ic_add": (24, 24, "circle", C["sky"], "+"),
    "mergedialog_rightarrow": (24, 24, "play", C["amber"], None),
    "ad_play_icon": (24, 24, "play", C["green"], None),
    "ic_play": (24, 24, "play", C["green"], None),
    "ic_pause": (24, 24, "square", C["amber"], "II"),
    "player_button": (24, 24, "circle", C["green"], "Play"),
    "notification_small_icon": (24, 24, "play", "#FFFFFF", None),
    "ic_arrow_collapse": (24, 24, "square", C["teal"], "Fit"),
    "ic_arrow_expand": (24, 24, "square", C["orange"], "Fill"),
    "ic_lock_open": (24, 24, "circle", C["green"], "Open"),
    "ic_lock_closed": (24, 24, "square", C["red"], "Lock"),
    "check_circle_outline": (24, 24, "circle", C["green"], None),
    "checkbox_blank_circle_outline": (24, 24, "ring", C["grey"], None),
    "sharp_grid_view_24": (24, 24, "square", C["cyan"], "Grid"),
    "sharp_view_list_24": (24, 24, "square", C["amber"], "List"),
    "ellipse_24": (24, 24, "ring", C["sky"], None),
    "ic_delete_trash_24": (24, 24, "square", C["red"], None),
    "baseline_restore_24": (24, 24, "circle", C["green"], None),
    "ic_download": (24, 24, "circle", C["teal"], "Get"),
    "ic_assetstore_animated_stickers": (24, 24, "hexagon", C["lime"], "GIF"),
    "ic_rename": (24, 24, "square", C["blue"], None),
    "ic_draft_dialog_save": (24, 24, "circle", C["green"], None),
    "ic_draft_dialog_discard": (24, 24, "square", C["red"], None),
    "ic_rotate_right": (24, 24, "circle", C["orange"], "Turn"),
    "ic_flip_horizontal": (24, 24, "square", C["cyan"], "Flip\nH"),
    "ic_flip_vertical": (24, 24, "square", C["violet"], "Flip\nV"),
    "ic_brush": (24, 24, "circle", C["pink"], "Brush"),
    "ic_color_lens": (24, 24, "circle", C["amber"], "Color"),
    "ic_opacity": (24, 24, "circle", C["sky"], "Alpha"),
    "ic_brush_line": (24, 24, "bar", C["green"], None),
    "ic_brush_dashed_line": (24, 24, "dashes", C["orange"], None),
    "ic_menu_left_black_18dp": (18, 18, "back", C["amber"], None),
    "ic_menu_right_black_18dp": (18, 18, "play", C["cyan"], None),
    "ic_thumb_grip": (12, 24, "square", C["amber"], None),
    "ic_sticker_close": (24, 24, "circle", C["red"], "X"),
    "ic_sticker_edit": (24, 24, "circle", C["blue"], "Edit"),
    "ic_sticker_lock": (24, 24, "circle", C["grey"], "Lock"),
    "ic_sticker_resize": (24, 24, "circle", C["green"], "Size"),
    "ic_sticker_tune": (24, 24, "circle", C["amber"], "Tune"),
    "ic_result_home": (24, 24, "circle", C["sky"], "Home"),
    "ic_result_edit": (24, 24, "circle", C["orange"], "Edit"),
    "ic_result_share": (24, 24, "circle", C["green"], "Share"),
    "ic_result_info": (24, 24, "circle", C["blue"], "Info"),
    "ic_result_delete": (24, 24, "circle", C["red"], "Del"),
    "ic_result_trim": (24, 24, "circle", C["purple"], "Trim"),
    "ic_result_rename": (24, 24, "square", C["teal"], "Name"),
    "ic_result_pro_crown": (24, 24, "square", C["amber"], "PRO"),
    "ic_crown_orange": (16, 16, "square", C["orange"], "PRO"),
    "ic_premium_badge_dark_bg": (20, 20, "circle", C["amber"], "PRO"),
    "alvovan_pro_text_as_image": (96, 32, "square", "#F5A623", "PRO"),
    "ic_sale_badge": (48, 48, "circle", "#C62828", None),
    "bg_subscribe_button": (240, 56, "square", "#C77800", None),
    "premium_thank_you": (96, 96, "circle", C["green"], None),
    "subscription_check": (96, 96, "circle", C["teal"], None),
    "subscription_changeplan_photo": (96, 96, "diamond", C["amber"], None),
    "rating_initial_photo": (120, 120, "star", C["amber"], None),
    "rating_rateus_photo": (120, 120, "star", C["orange"], None),
    "rating_feedback_photo": (120, 120, "circle", C["sky"], None),
    "player_soundwave": (240, 80, "bar", C["sky"], None),
    "videopicker_edit_icon": (24, 24, "square", C["orange"], None),
    "videopicker_trim_icon": (24, 24, "square", C["red"], None),
    "videopicker_crop_icon": (24, 24, "square", C["indigo"], None),
    "videopicker_extractaudio_icon": (24, 24, "circle", C["teal"], None),
    "videopicker_addmusic_icon": (24, 24, "circle", C["purple"], None),
    "videopicker_framegrab_icon": (24, 24, "diamond", C["green"], None),
    "videopicker_compress_icon": (24, 24, "diamond", C["violet"], None),
    "videopicker_split_icon": (24, 24, "hexagon", C["pink"], None),
    "videopicker_volume_icon": (24, 24, "hexagon", C["amber"], None),
    "videopicker_dranoto_icon": (24, 24, "play", C["lime"], None),
    "videopicker_merge_icon": (24, 24, "play", C["coral"], None),
    "videopicker_reverse_icon": (24, 24, "back", C["sky"], None),
    "videopicker_convert_icon": (24, 24, "ring", C["cyan"], None),
    "ic_brightness": (24, 24, "star", C["yellow"], None),
    # the add music panel's two volume sliders: the video's sound, the music
    "ic_videocam": (24, 24, "square", C["teal"], "Video"),
    "ic_music_note": (24, 24, "square", C["pink"], "Music"),
    # the export notification's small icon (white, as the status bar shows it)
    "ic_for_notification_white": (24, 24, "circle", "#FFFFFF", None),
    # the share screens' picture while they hand the shared files on (a launcher-size mipmap)
    "icon_delete": (48, 48, "hexagon", C["sky"], None),
    # the audio picker's artist and album rows
    "ic_artist": (40, 40, "circle", C["violet"], None),
    "ic_album": (40, 40, "square", C["orange"], None),
}
# the home's title: its image loader shows the picture's own pixels, so it stays 1 px a dp in res/drawable
MDPI = {"alvovan_title", "alvovan_title_pro"}
# the code reads these as mipmaps (res/mipmap-xxhdpi)
MIPMAP = {"icon_delete"}
# the brush stamps and stickers (magic_*): their colours, a shape each in turn
STAMPS = ["circle", "diamond", "hexagon", "play", "square"]


def draw(shape, w, h, colour):
    """convert arguments that draw one solid shape filling w x h pixels."""
    r, m = min(w, h) / 5, max(1, min(w, h) // 16)
    if shape == "circle":
        return ["-draw", f"ellipse {w / 2},{h / 2} {w / 2 - m},{h / 2 - m} 0,360"]
    if shape == "disc":
        return ["-draw", f"circle {w / 2},{h / 2} {w / 2},{h / 2 + min(w, h) / 2 - m}"]
    if shape == "ring":
        s = min(w, h) / 7
        return ["-fill", "none", "-stroke", colour, "-strokewidth", str(s),
                "-draw", f"ellipse {w / 2},{h / 2} {w / 2 - s},{h / 2 - s} 0,360"]
    if shape == "bar":
        return ["-draw", f"roundrectangle {m},{h * .35} {w - m},{h * .65} {h * .15},{h * .15}"]
    if shape == "dashes":
        return ["-draw", " ".join(f"rectangle {x * w / 7},{h * .4} {(x + 1) * w / 7},{h * .6}" for x in (0, 2, 4, 6))]
    pts = {"play": [(.15, .05), (.95, .5), (.15, .95)], "back": [(.85, .05), (.05, .5), (.85, .95)],
           "diamond": [(.5, 0), (1, .5), (.5, 1), (0, .5)],
           "hexagon": [(.25, .05), (.75, .05), (1, .5), (.75, .95), (.25, .95), (0, .5)],
           "star": [(.5 + .5 * math.sin(i * math.pi / 5) * (1 if i % 2 == 0 else .45),
                     .55 - .5 * math.cos(i * math.pi / 5) * (1 if i % 2 == 0 else .45)) for i in range(10)]}
    if shape in pts:
        return ["-draw", "polygon " + " ".join(f"{x * (w - 1)},{y * (h - 1)}" for x, y in pts[shape])]
    return ["-draw", f"roundrectangle {m},{m} {w - 1 - m},{h - 1 - m} {r},{r}"]


def make(path, w, h, shape, colour, word=None, text=None):
    """A w x h PNG: the shape; the word cut out of it, or (text) a word drawn over it in black."""
    cmd = ["convert", "-size", f"{w}x{h}", "xc:none", "-fill", colour] + draw(shape, w, h, colour)
    for lines, op in ((word, "DstOut"), (text, "Over")):
        if lines:
            k = .66 if shape in ("circle", "disc", "ring", "star", "diamond", "hexagon") else .9
            tall = k if "\n" in lines else min(k, .55 if w >= h else .3)
            box = f"{int(w * k)}x{int(h * tall)}"
            cmd += ["(", "-background", "none", "-fill", "black", "-font", FONT, "-size", box,
                    "-gravity", "center", "label:" + lines, ")", "-gravity", "center", "-compose", op, "-composite"]
    subprocess.run(cmd + ["-strip", "PNG32:" + path], check=True)


def slug(title):
    return re.sub(r"[^a-z0-9]+", "_", title.lower()).strip("_")


def main():
    os.makedirs(f"{RES}/drawable-xxhdpi", exist_ok=True)
    os.makedirs(f"{RES}/drawable-nodpi", exist_ok=True)
    os.makedirs(f"{RES}/mipmap-xxhdpi", exist_ok=True)
    art = dict(ART)
    for i, n in enumerate(sorted(f[:-4] for f in os.listdir(f"{RES}/drawable") if f.startswith("magic_") and f != "magic_star.xml")):
        colour = re.search(r'fillColor="#FF(\w{6})"', open(f"{RES}/drawable/{n}.xml").read()).group(1)
        art[n] = (24, 24, STAMPS[i % len(STAMPS)], "#" + colour, None)
    for n, (w, h, shape, colour, word) in art.items():
        for old in (f"{RES}/drawable/{n}.xml", f"{RES}/drawable/{n}.png"):
            if os.path.exists(old):
                os.remove(old)
        if n in MDPI:
            make(f"{RES}/drawable/{n}.png", w, h, shape, colour, word)
        elif n in MIPMAP:
            make(f"{RES}/mipmap-xxhdpi/{n}.png", w * 3, h * 3, shape, colour, word)
        else:
            make(f"{RES}/drawable-xxhdpi/{n}.png", w * 3, h * 3, shape, colour, word)
    # the watermark bar, one per picture size (480p: 96 x 24 pixels)
    for p in (480, 720, 1080, 1440):
        make(f"{RES}/drawable-nodpi/watermark_{p}p.png", p // 5, p // 20, "square", "#FFC107", text="Watermark")
    # the menus: a picture for each title with the title on it, an aspect ratio's a box of that ratio; a colour
    # of its own within each menu (the labels under them are white, which a light screen hides)
    menus = [re.findall(r'android:icon="[^"]*"\s+android:title="([^"@]*)"', open(f"{RES}/menu/{f}").read())
             for f in sorted(os.listdir(f"{RES}/menu"))]
    hue = {}
    for titles in menus:
        for t in titles:
            if t not in hue:
                taken = {hue[o] for m in menus if t in m for o in m if o in hue}
                hue[t] = next((h for h in HUES if h not in taken), HUES[len(hue) % len(HUES)])
    for i, (t, h) in enumerate(hue.items()):
        ratio = re.fullmatch(r"(\d+):(\d+)", t)
        if ratio:
            a, b = int(ratio.group(1)), int(ratio.group(2))
            make(f"{RES}/drawable-xxhdpi/ratio_{a}_{b}.png", 120 * a // max(a, b), 120 * b // max(a, b), "square", C[h], text=t)
        else:
            make(f"{RES}/drawable-xxhdpi/menu_{slug(t)}.png", 120, 120, ["square", "circle", "hexagon"][i % 3], C[h],
                 text=t.replace(" ", "\n"))
    for f in sorted(os.listdir(f"{RES}/menu")):
        text = open(f"{RES}/menu/{f}").read()
        fixed = re.sub(r'android:icon="[^"]*"(\s+)android:title="([^"@]*)"',
                       lambda m: 'android:icon="@drawable/%s"%sandroid:title="%s"' % (
                           "ratio_" + m.group(2).replace(":", "_") if ":" in m.group(2) else "menu_" + slug(m.group(2)),
                           m.group(1), m.group(2)), text)
        if fixed != text:
            open(f"{RES}/menu/{f}", "w").write(fixed)


main()
