#!/usr/bin/env python3
"""
Builds all_dict_lang_android.db, the bundled dictionary that ExternalDbManager copies and
ExtDictDatabase opens: the schema of ExtDictDatabase_Impl (Room version 1 and its identity hash),
and this project's own small set of English words, books, groups, articles and quotes.
Columns the app reads through EncryptionUtil.decryptBlob hold [16-byte IV] + AES-256-CBC(zlib(JSON))
with the key that the bugly-lib stand-in serves (stubs/native/bugly-lib.c).
Every language -> text map carries each code the app offers (utils/AppLanguage), the key the readers look
up: this data has Chinese and English text only, so zh-TW reads the Chinese text and ja and ko the English.
Run from the repository root: python3 src/main/assets/databases/all_dict_lang_android.py
"""
import base64, hashlib, json, os, re, sqlite3, zlib
from cryptography.hazmat.primitives import padding
from cryptography.hazmat.primitives.ciphers import Cipher, algorithms, modes

HERE = os.path.dirname(os.path.abspath(__file__))
ROOT = os.path.abspath(os.path.join(HERE, "../../../.."))
KEY = base64.b64decode(re.search(r'#define DICT_KEY "([^"]+)"', open(os.path.join(ROOT, "stubs/native/bugly-lib.c")).read()).group(1))


def langs(text):
    """A map of Chinese and English text under every app language code."""
    return {"zh-CN": text["zh-CN"], "zh-TW": text["zh-CN"], "en": text["en"], "ja": text["en"], "ko": text["en"]}


def enc(value):
    """JSON text -> zlib -> PKCS7 -> AES-CBC, prefixed by an IV derived from the text (stable output)."""
    if value is None:
        return None
    data = zlib.compress((value if isinstance(value, str) else json.dumps(value, ensure_ascii=False)).encode())
    iv = hashlib.sha256(data).digest()[:16]
    padder = padding.PKCS7(128).padder()
    encryptor = Cipher(algorithms.AES(KEY), modes.CBC(iv)).encryptor()
    return iv + encryptor.update(padder.update(data) + padder.finalize()) + encryptor.finalize()


SCHEMA = [
    "CREATE TABLE IF NOT EXISTS `all_dict` (`id` INTEGER, `word` TEXT, `sw` TEXT, `phonetic` TEXT, `phonetic_uk` TEXT, `definition` BLOB, `translation` TEXT, `pos` TEXT, `collins` INTEGER, `oxford` INTEGER, `tag` TEXT, `bnc` INTEGER, `frq` INTEGER NOT NULL DEFAULT 20, `exchange` TEXT, `detail` TEXT, `audio` TEXT, `sentence` BLOB, `lemma` TEXT, `etym` BLOB, `derivatives` BLOB, `synonyms` TEXT, `antonyms` TEXT, `syllables` TEXT, `phrases_keywords` TEXT, `phrases_regex` TEXT, `type` INTEGER, `difficulty` INTEGER, `region` INTEGER, `alike_words` TEXT, `mnemonic` BLOB, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_word_on_all_dict` ON `all_dict` (`word`)",
    "CREATE TABLE IF NOT EXISTS `app_dict_book` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `sid` TEXT NOT NULL DEFAULT '', `description` TEXT NOT NULL DEFAULT '', `image_url` TEXT NOT NULL DEFAULT '', `publish_date` TEXT NOT NULL DEFAULT '', `word_count` INTEGER NOT NULL DEFAULT 0, `pro_type` INTEGER NOT NULL DEFAULT 0, `locale` TEXT NOT NULL DEFAULT '', `sort_weight` INTEGER NOT NULL DEFAULT 0, `sort_type` INTEGER NOT NULL DEFAULT 0)",
    "CREATE INDEX IF NOT EXISTS `index_sid` ON `app_dict_book` (`sid`)",
    "CREATE TABLE IF NOT EXISTS `app_dict_book_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_name` TEXT NOT NULL DEFAULT '', `locale` TEXT NOT NULL DEFAULT '', `sort_weight` INTEGER NOT NULL DEFAULT 0)",
    "CREATE TABLE IF NOT EXISTS `app_dict_book_group_rel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` TEXT NOT NULL, `group_id` INTEGER NOT NULL)",
    "CREATE INDEX IF NOT EXISTS `index_sid_group` ON `app_dict_book_group_rel` (`sid`)",
    "CREATE INDEX IF NOT EXISTS `index_group` ON `app_dict_book_group_rel` (`group_id`)",
    "CREATE TABLE IF NOT EXISTS `app_dict_book_word_rel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `sid` TEXT NOT NULL, `word` TEXT NOT NULL DEFAULT '')",
    "CREATE INDEX IF NOT EXISTS `index_word_rel_sid` ON `app_dict_book_word_rel` (`sid`)",
    "CREATE TABLE IF NOT EXISTS `word_etym` (`id` INTEGER NOT NULL, `word` TEXT, `explain` BLOB, `translation` TEXT, PRIMARY KEY(`id`))",
    "CREATE INDEX IF NOT EXISTS `index_word_etym_word` ON `word_etym` (`word`)",
    "CREATE TABLE IF NOT EXISTS `words_article` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `article_id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `source` TEXT NOT NULL, `level` TEXT NOT NULL, `word_count` INTEGER NOT NULL, `top_words` TEXT NOT NULL, `article` BLOB, `article_json` BLOB)",
    "CREATE INDEX IF NOT EXISTS `index_article_id` ON `words_article` (`article_id`)",
    "CREATE TABLE IF NOT EXISTS `word_quotes` (`id` INTEGER, `author` TEXT NOT NULL, `text` TEXT NOT NULL, `image_url` TEXT, `interpretation` BLOB, `top_words` TEXT, PRIMARY KEY(`id`))",
    "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
    "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8258642814bd2dec87afead35f743111')",
]

# word, US and UK phonetic, part of speech, frequency rank, CEFR, English definition, Chinese
# translation, example, its Chinese, inflections, synonyms, antonyms, syllables
WORDS = [
    ("apple", "ˈæpəl", "ˈæpl", "noun", 1800, "A1", "a round fruit with red, green or yellow skin and firm white flesh", "苹果", "She put an apple in her bag for lunch.", "她在包里放了一个苹果当午餐。", {"plural": "apples"}, "fruit", "", ["ap", "ple"]),
    ("book", "bʊk", "bʊk", "noun", 300, "A1", "a set of printed pages fastened together inside a cover, for reading", "书；书籍", "He reads a book every week.", "他每周读一本书。", {"plural": "books"}, "volume", "", ["book"]),
    ("learn", "lɜːrn", "lɜːn", "verb", 600, "A1", "to get knowledge or a skill by studying, practising or being taught", "学习；学会", "Children learn new words very quickly.", "孩子们学新词很快。", {"past": "learned", "third": "learns", "ing": "learning"}, "study master", "forget", ["learn"]),
    ("memory", "ˈmeməri", "ˈmeməri", "noun", 1500, "B1", "the ability to keep facts and experiences in your mind and bring them back later", "记忆；记忆力", "My grandmother has an excellent memory for names.", "我奶奶记名字的本领非常好。", {"plural": "memories"}, "recall", "", ["mem", "o", "ry"]),
    ("remember", "rɪˈmembər", "rɪˈmembə", "verb", 700, "A1", "to bring a fact, person or event back into your mind", "记得；想起", "Do you remember where we parked the car?", "你记得我们把车停在哪儿了吗？", {"past": "remembered", "third": "remembers", "ing": "remembering"}, "recall recollect", "forget", ["re", "mem", "ber"]),
    ("forget", "fərˈɡet", "fəˈɡet", "verb", 900, "A2", "to be unable to remember something, or to fail to do something you meant to do", "忘记；遗忘", "Don't forget to lock the door.", "别忘了锁门。", {"past": "forgot", "done": "forgotten", "third": "forgets", "ing": "forgetting"}, "overlook", "remember", ["for", "get"]),
    ("practice", "ˈpræktɪs", "ˈpræktɪs", "noun", 1100, "B1", "doing something again and again so that you become better at it", "练习；实践", "Speaking a language well takes daily practice.", "把一门语言说好需要每天练习。", {"plural": "practices"}, "training exercise", "theory", ["prac", "tice"]),
    ("habit", "ˈhæbɪt", "ˈhæbɪt", "noun", 2600, "B1", "something you do often and regularly, often without thinking about it", "习惯", "Reading before bed is a good habit.", "睡前阅读是个好习惯。", {"plural": "habits"}, "custom routine", "", ["hab", "it"]),
    ("energy", "ˈenərdʒi", "ˈenədʒi", "noun", 1300, "B1", "the strength and power you need to be active without getting tired", "精力；能量", "After a good sleep she was full of energy.", "睡了个好觉后她精力充沛。", {"plural": "energies"}, "vigour strength", "fatigue", ["en", "er", "gy"]),
    ("knowledge", "ˈnɑːlɪdʒ", "ˈnɒlɪdʒ", "noun", 1400, "B1", "the facts and understanding that you gain through learning or experience", "知识；学问", "Knowledge grows when it is shared.", "知识在分享中增长。", {}, "learning wisdom", "ignorance", ["knowl", "edge"]),
    ("improve", "ɪmˈpruːv", "ɪmˈpruːv", "verb", 1200, "A2", "to become better, or to make something better", "改善；提高", "Your spelling will improve if you write every day.", "如果你每天写字，拼写会进步。", {"past": "improved", "third": "improves", "ing": "improving"}, "enhance better", "worsen", ["im", "prove"]),
    ("language", "ˈlæŋɡwɪdʒ", "ˈlæŋɡwɪdʒ", "noun", 800, "A1", "the system of words that people of one country or group speak and write", "语言", "English is a language spoken all over the world.", "英语是一门在全世界使用的语言。", {"plural": "languages"}, "tongue speech", "", ["lan", "guage"]),
    ("vocabulary", "voʊˈkæbjəleri", "vəˈkæbjələri", "noun", 4800, "B1", "all the words that a person knows or that a language contains", "词汇；词汇量", "Reading widely is the best way to build your vocabulary.", "广泛阅读是扩大词汇量的最好方法。", {"plural": "vocabularies"}, "lexicon", "", ["vo", "cab", "u", "lar", "y"]),
    ("review", "rɪˈvjuː", "rɪˈvjuː", "verb", 1000, "B1", "to look at or study something again, for example before a test", "复习；回顾", "Review your notes the evening after each class.", "每节课后的晚上复习你的笔记。", {"past": "reviewed", "third": "reviews", "ing": "reviewing"}, "revise", "", ["re", "view"]),
    ("simple", "ˈsɪmpəl", "ˈsɪmpl", "adjective", 1000, "A2", "easy to understand or do; not complicated", "简单的；朴素的", "The rules of the game are simple.", "这个游戏的规则很简单。", {"comparative": "simpler", "superlative": "simplest"}, "easy plain", "complex difficult", ["sim", "ple"]),
    ("persistence", "pərˈsɪstəns", "pəˈsɪstəns", "noun", 7200, "C1", "the quality of continuing to try even when something is difficult", "坚持；毅力", "Her persistence finally won her the prize.", "她的坚持最终让她赢得了奖项。", {}, "determination", "", ["per", "sis", "tence"]),
    ("investment", "ɪnˈvestmənt", "ɪnˈvestmənt", "noun", 2300, "B2", "the use of money, time or effort to get something valuable in the future", "投资；投入", "Learning a skill is an investment in yourself.", "学习一项技能是对自己的投资。", {"plural": "investments"}, "stake", "", ["in", "vest", "ment"]),
    ("interest", "ˈɪntrəst", "ˈɪntrəst", "noun", 700, "A2", "the feeling of wanting to know or learn about something", "兴趣；利息", "He has a strong interest in history.", "他对历史有浓厚的兴趣。", {"plural": "interests"}, "curiosity", "boredom", ["in", "ter", "est"]),
    ("power", "ˈpaʊər", "ˈpaʊə", "noun", 500, "B1", "the ability or strength to do something or to control people and events", "力量；权力", "Words have the power to change how we feel.", "语言有改变我们感受的力量。", {"plural": "powers"}, "strength force", "weakness", ["pow", "er"]),
    ("fear", "fɪr", "fɪə", "noun", 1300, "B1", "the unpleasant feeling you have when you think you are in danger", "恐惧；害怕", "She overcame her fear of speaking in public.", "她克服了在公众面前讲话的恐惧。", {"plural": "fears"}, "dread", "courage", ["fear"]),
    ("curious", "ˈkjʊriəs", "ˈkjʊəriəs", "adjective", 3600, "B1", "wanting to know or learn about something", "好奇的", "Curious students ask a lot of questions.", "好奇的学生会问很多问题。", {"comparative": "more curious"}, "inquisitive", "indifferent", ["cu", "ri", "ous"]),
    ("discover", "dɪˈskʌvər", "dɪˈskʌvə", "verb", 1400, "A2", "to find something, or to learn something that you did not know before", "发现；发觉", "We discovered a small café near the river.", "我们在河边发现了一家小咖啡馆。", {"past": "discovered", "third": "discovers", "ing": "discovering"}, "find uncover", "", ["dis", "cov", "er"]),
    ("journey", "ˈdʒɜːrni", "ˈdʒɜːni", "noun", 2200, "A2", "an act of travelling from one place to another, especially a long one", "旅程；旅行", "Learning a language is a long journey.", "学习一门语言是一段漫长的旅程。", {"plural": "journeys"}, "trip voyage", "", ["jour", "ney"]),
    ("patient", "ˈpeɪʃənt", "ˈpeɪʃnt", "adjective", 1700, "B1", "able to wait or keep trying for a long time without getting angry", "耐心的", "A good teacher is patient with beginners.", "好老师对初学者很有耐心。", {"comparative": "more patient"}, "tolerant", "impatient", ["pa", "tient"]),
    ("focus", "ˈfoʊkəs", "ˈfəʊkəs", "verb", 1600, "B1", "to give all your attention to one thing", "集中注意力；聚焦", "Turn off your phone so you can focus on your work.", "关掉手机，这样你能专心工作。", {"past": "focused", "third": "focuses", "ing": "focusing"}, "concentrate", "", ["fo", "cus"]),
    ("progress", "ˈprɑːɡres", "ˈprəʊɡres", "noun", 1900, "B1", "movement towards finishing something or becoming better at it", "进步；进展", "You have made great progress this month.", "你这个月进步很大。", {}, "advance", "decline", ["prog", "ress"]),
    ("effort", "ˈefərt", "ˈefət", "noun", 1100, "B1", "the physical or mental energy you need to do something", "努力；尽力", "It takes effort to learn ten new words a day.", "每天学十个新单词需要努力。", {"plural": "efforts"}, "endeavour", "", ["ef", "fort"]),
    ("achieve", "əˈtʃiːv", "əˈtʃiːv", "verb", 1500, "B1", "to succeed in doing something good, usually after a lot of work", "实现；达到", "She achieved her goal of reading fifty books.", "她实现了读五十本书的目标。", {"past": "achieved", "third": "achieves", "ing": "achieving"}, "accomplish reach", "fail", ["a", "chieve"]),
    ("library", "ˈlaɪbreri", "ˈlaɪbrəri", "noun", 2400, "A1", "a building or room where books are kept for people to read or borrow", "图书馆", "I borrowed three books from the library.", "我从图书馆借了三本书。", {"plural": "libraries"}, "", "", ["li", "brar", "y"]),
    ("teacher", "ˈtiːtʃər", "ˈtiːtʃə", "noun", 1200, "A1", "a person whose job is to help people learn, especially in a school", "教师；老师", "Our teacher explained the grammar with funny examples.", "我们的老师用有趣的例子讲解语法。", {"plural": "teachers"}, "instructor", "student", ["teach", "er"]),
    ("question", "ˈkwestʃən", "ˈkwestʃən", "noun", 600, "A1", "a sentence or phrase that asks for information", "问题；疑问", "May I ask you a question?", "我可以问你一个问题吗？", {"plural": "questions"}, "query", "answer", ["ques", "tion"]),
    ("answer", "ˈænsər", "ˈɑːnsə", "noun", 900, "A1", "something you say or write when someone asks you a question", "答案；回答", "She knew the answer to every question.", "她知道每个问题的答案。", {"plural": "answers"}, "reply response", "question", ["an", "swer"]),
    ("quiet", "ˈkwaɪət", "ˈkwaɪət", "adjective", 1900, "A1", "making very little noise", "安静的", "The library is a quiet place to study.", "图书馆是个安静的学习场所。", {"comparative": "quieter", "superlative": "quietest"}, "silent calm", "noisy loud", ["qui", "et"]),
    ("bright", "braɪt", "braɪt", "adjective", 2000, "A2", "full of light; also quick at learning", "明亮的；聪明的", "The classroom was bright and warm.", "教室明亮又温暖。", {"comparative": "brighter", "superlative": "brightest"}, "shining clever", "dark dull", ["bright"]),
    ("travel", "ˈtrævəl", "ˈtrævl", "verb", 1100, "A1", "to go from one place to another, especially over a long distance", "旅行；行进", "They travel to the coast every summer.", "他们每年夏天都去海边旅行。", {"past": "travelled", "third": "travels", "ing": "travelling"}, "journey tour", "", ["trav", "el"]),
    ("season", "ˈsiːzən", "ˈsiːzn", "noun", 1700, "A1", "one of the four periods of the year: spring, summer, autumn and winter", "季节", "Autumn is my favourite season.", "秋天是我最喜欢的季节。", {"plural": "seasons"}, "", "", ["sea", "son"]),
    ("inform", "ɪnˈfɔːrm", "ɪnˈfɔːm", "verb", 2500, "B1", "to tell someone about a fact or event", "通知；告知", "Please inform us if you change your address.", "如果你更改地址，请通知我们。", {"past": "informed", "third": "informs", "ing": "informing"}, "tell notify", "", ["in", "form"]),
    ("information", "ˌɪnfərˈmeɪʃən", "ˌɪnfəˈmeɪʃn", "noun", 400, "A1", "facts or details about a person, thing or situation", "信息；资料", "The website gives useful information about the course.", "这个网站提供了关于课程的有用信息。", {}, "data facts", "", ["in", "for", "ma", "tion"]),
]

# Word stems and affixes for the etymology panel (word_etym.explain is a language -> text map).
ETYM = {
    "re-": {"en": "again; back", "zh-CN": "再；回"},
    "memor": {"en": "mindful; remembering (Latin memor)", "zh-CN": "记得的（拉丁语 memor）"},
    "-ber": {"en": "verb ending", "zh-CN": "动词词尾"},
    "in-": {"en": "in, into", "zh-CN": "向内；进入"},
    "form": {"en": "shape", "zh-CN": "形状；形式"},
    "-ation": {"en": "the act or result of", "zh-CN": "表示行为或结果"},
    "vest": {"en": "to clothe (Latin vestire)", "zh-CN": "穿衣（拉丁语 vestire）"},
    "-ment": {"en": "the result or means of an action", "zh-CN": "表示行为的结果或手段"},
    "dis-": {"en": "away; reverse", "zh-CN": "分开；相反"},
    "cover": {"en": "to hide", "zh-CN": "遮盖"},
    "view": {"en": "to see", "zh-CN": "看"},
}
WORD_ETYM = {
    "remember": ["(re-)", "(memor)", "(-ber)"],
    "memory": ["(memor)", "{y}"],
    "inform": ["(in-)", "(form)"],
    "information": ["(in-)", "(form)", "(-ation)"],
    "investment": ["(in-)", "(vest)", "(-ment)"],
    "discover": ["(dis-)", "(cover)"],
    "review": ["(re-)", "(view)"],
}
DERIVATIVES = {
    "inform": {"word": "inform", "frq": 2500, "derivatives": [{"word": "information", "frq": 400, "derivatives": [{"word": "informational", "frq": 9000, "derivatives": None}]}, {"word": "informative", "frq": 6000, "derivatives": None}]},
    "remember": {"word": "remember", "frq": 700, "derivatives": [{"word": "remembrance", "frq": 8800, "derivatives": None}]},
    "improve": {"word": "improve", "frq": 1200, "derivatives": [{"word": "improvement", "frq": 2600, "derivatives": None}]},
    "discover": {"word": "discover", "frq": 1400, "derivatives": [{"word": "discovery", "frq": 2100, "derivatives": None}]},
    "achieve": {"word": "achieve", "frq": 1500, "derivatives": [{"word": "achievement", "frq": 2700, "derivatives": None}]},
}
MNEMONIC = {
    "remember": {"en": "re (again) + member: bring a member of your past back into the room.", "zh-CN": "re（再）+ member（成员）：让过去的“成员”重新回到脑海。"},
    "persistence": {"en": "per (through) + sist (stand): to stand through every difficulty.", "zh-CN": "per（贯穿）+ sist（站立）：从头到尾站稳不倒。"},
    "journey": {"en": "jour is French for day: a journey was once a day's travel.", "zh-CN": "jour 在法语里是“一天”：journey 原指一天的行程。"},
}
ALIKE = {"learn": ["earn", "lean"], "quiet": ["quite", "quit"], "bright": ["right", "fright"]}

# Books: sid, name, description (language -> text), word count filled in below, pro type, sort weight
BOOKS = [
    ("cet4", "CET-4 Core", {"en": "Core words for the College English Test band 4", "zh-CN": "大学英语四级核心词汇"}, 0, 1),
    ("daily", "Everyday English", {"en": "Words for reading, study and daily life", "zh-CN": "阅读、学习与日常生活词汇"}, 0, 2),
    ("study", "Study Skills", {"en": "Words about learning and remembering", "zh-CN": "关于学习与记忆的词汇"}, 1, 3),
]
GROUPS = [({"en": "Exams", "zh-CN": "考试"}, 1, ["cet4"]), ({"en": "Everyday", "zh-CN": "日常"}, 2, ["daily", "study"])]
BOOK_WORDS = {
    "cet4": ["knowledge", "improve", "vocabulary", "review", "persistence", "investment", "interest", "power", "fear", "curious", "discover", "patient", "focus", "progress", "effort", "achieve", "inform", "information", "energy", "habit", "practice", "memory"],
    "daily": ["apple", "book", "learn", "remember", "forget", "language", "simple", "journey", "library", "teacher", "question", "answer", "quiet", "bright", "travel", "season"],
    "study": ["learn", "memory", "remember", "forget", "practice", "habit", "review", "vocabulary", "focus", "progress", "effort", "patient"],
}
# real exam sentences, keyed by the exam book tag (DICT_TAG_LIST)
SENTENCE_SOURCE = {"cet4": "CET-4 style"}

QUOTES = [
    ("Francis Bacon", "Knowledge is power.", {"en": "Knowledge is power.", "zh-CN": "知识就是力量。"}, "knowledge,power"),
    ("Benjamin Franklin", "An investment in knowledge pays the best interest.", {"en": "Learning gives the greatest return.", "zh-CN": "投资知识，收益最佳。"}, "investment,knowledge,interest"),
    ("Benjamin Franklin", "Energy and persistence conquer all things.", {"en": "Effort that lasts overcomes everything.", "zh-CN": "精力与毅力能征服一切。"}, "energy,persistence"),
    ("Franklin D. Roosevelt", "The only thing we have to fear is fear itself.", {"en": "Fear is the real danger.", "zh-CN": "我们唯一需要恐惧的是恐惧本身。"}, "fear"),
    ("Benjamin Franklin", "Well done is better than well said.", {"en": "Doing beats talking.", "zh-CN": "做得好胜过说得好。"}, "simple"),
]

ARTICLES = [
    ("a-cet4-001", "How Memory Works", "cet4", "Painless Reading", "B1",
     "Every time you learn a new word, your brain makes a small change. If you never review the word, the change fades and you forget it. "
     "If you review it a day later, then a week later, then a month later, the memory grows stronger each time. "
     "This is why short, regular practice is better than one long effort before a test. "
     "Focus on a few words at a time, be patient, and you will see real progress in your vocabulary."),
    ("a-pub-001", "A Quiet Library", "public", "Painless Reading", "A2",
     "There is a quiet library near my home. On bright mornings I take a book and sit by the window. "
     "The teacher who works there always answers my questions with a smile. "
     "Each season the library shows new books, and I discover something I did not know before. "
     "Reading there has become a simple habit that I enjoy every week."),
    ("a-pub-002", "Learning a Language Is a Journey", "public", "Painless Reading", "B1",
     "Learning a language is like a long journey. At first every sentence is hard and you forget many words. "
     "With effort and persistence the road gets easier. You remember more, you understand more, and your interest grows. "
     "Do not fear mistakes: they show you what to improve. Curious travellers always achieve more than they expect."),
]


# part of speech -> the abbreviation DefinitionBean.type holds (posFullNames keys); inflection -> exchange type
POS = {"noun": "n", "verb": "v", "adjective": "adj"}
EXCHANGE = {"plural": "Plural", "past": "Past", "done": "Perfect", "third": "3rd Present", "ing": "Progressive",
            "comparative": "Comparative", "superlative": "Superlative"}


def word_row(i, w):
    (word, us, uk, pos, frq, cefr, definition, zh, example, example_zh, exchange, syn, ant, syllables) = w
    pos = POS[pos]
    books = [sid for sid, words in BOOK_WORDS.items() if word in words]
    definition_json = [{"type": pos, "pos_percent": 100, "content": [{
        "cefr": cefr, "definition": definition, "translation": langs({"zh-CN": zh, "en": definition}),
        "examples": [{"english": example, "interpretation": langs({"zh-CN": example_zh, "en": example})}]}]}]
    sentences = {sid: [{"sentence": example, "source": SENTENCE_SOURCE[sid], "interpretation": langs({"zh-CN": example_zh, "en": example})}] for sid in books if sid in SENTENCE_SOURCE}
    return (i, word, word, "/" + us + "/", "/" + uk + "/", enc(definition_json), pos + ". " + zh, pos, None, None,
            ",".join(books), frq, frq, json.dumps([{"content": v, "type": EXCHANGE[k]} for k, v in exchange.items()], ensure_ascii=False),
            None, None, enc(sentences), word, enc(WORD_ETYM.get(word)), enc(DERIVATIVES.get(word)), syn or None, ant or None,
            json.dumps(syllables), None, None, None, {"A1": 1, "A2": 2, "B1": 3, "B2": 4, "C1": 5}[cefr], 0,
            json.dumps(ALIKE[word]) if word in ALIKE else None, enc(langs(MNEMONIC[word]) if word in MNEMONIC else None))


def build(path):
    if os.path.exists(path):
        os.remove(path)
    db = sqlite3.connect(path)
    for statement in SCHEMA:
        db.execute(statement)
    db.executemany("INSERT INTO all_dict VALUES (" + ",".join("?" * 30) + ")", [word_row(i + 1, w) for i, w in enumerate(WORDS)])
    db.executemany("INSERT INTO word_etym VALUES (?,?,?,?)", [(i + 1, k, enc(langs(v)), v["zh-CN"]) for i, (k, v) in enumerate(ETYM.items())])
    for sort, (sid, name, description, pro, weight) in enumerate(BOOKS):
        db.execute("INSERT INTO app_dict_book (name, sid, description, image_url, publish_date, word_count, pro_type, locale, sort_weight, sort_type) VALUES (?,?,?,?,?,?,?,?,?,?)",
                   (name, sid, json.dumps(langs(description), ensure_ascii=False), "", "2024-09-01", len(BOOK_WORDS[sid]), pro, "", weight, 0))
        db.executemany("INSERT INTO app_dict_book_word_rel (sid, word) VALUES (?,?)", [(sid, word) for word in BOOK_WORDS[sid]])
    for name, weight, sids in GROUPS:
        group_id = db.execute("INSERT INTO app_dict_book_group (group_name, locale, sort_weight) VALUES (?,?,?)", (json.dumps(langs(name), ensure_ascii=False), "", weight)).lastrowid
        db.executemany("INSERT INTO app_dict_book_group_rel (sid, group_id) VALUES (?,?)", [(sid, group_id) for sid in sids])
    for article_id, title, type_, source, level, text in ARTICLES:
        known = sorted({w[0] for w in WORDS if re.search(r"\b" + w[0] + r"\b", text, re.I)})
        db.execute("INSERT INTO words_article (article_id, title, type, source, level, word_count, top_words, article, article_json) VALUES (?,?,?,?,?,?,?,?,?)",
                   (article_id, title, type_, source, level, len(text.split()), ",".join(known), enc(text), None))
    db.executemany("INSERT INTO word_quotes VALUES (?,?,?,?,?,?)", [(i + 1, a, t, None, enc(langs(m)), top) for i, (a, t, m, top) in enumerate(QUOTES)])
    db.execute("PRAGMA user_version = 1")
    db.commit()
    db.execute("VACUUM")
    db.close()


if __name__ == "__main__":
    build(os.path.join(HERE, "all_dict_lang_android.db"))
